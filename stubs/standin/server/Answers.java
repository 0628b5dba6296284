// Stands in for the app's factory server: answers each ApiService call from the catalogue and
// from what the app has sent (customers, shop goods, orders, projects, uploaded files), all held
// in memory. The licence calls always refuse.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class Answers {
    static final int SUCCESS = 1;
    static final int REFUSED = 0;
    private static final String API = "index.php/V1/";
    private static final int ORDER_PAGE_SIZE = 20;

    private final Catalogue catalogue;
    private final String baseUrl;
    private final AtomicLong ids = new AtomicLong(1000);

    private final Map<String, JSONObject> customers = new LinkedHashMap<>();
    private final Map<String, JSONObject> shopGoods = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, JSONObject> projects = new LinkedHashMap<>();
    private final Map<String, JSONObject> profiles = new LinkedHashMap<>();
    /** Scene upload keys ("code|device|time") to the path of the image posted for them, or "". */
    private final Map<String, String> sceneUploads = new LinkedHashMap<>();
    private final Map<String, StandInServer.Reply> files = new LinkedHashMap<>();

    Answers(Catalogue catalogue, String baseUrl) {
        this.catalogue = catalogue;
        this.baseUrl = baseUrl;
    }

    synchronized StandInServer.Reply answer(StandInServer.Request request) throws IOException {
        String path = request.path;
        if (isLicenceCall(path)) {
            return refuse("Licence codes are not issued or checked by this server.");
        }
        if (path.startsWith(API)) {
            return call(path.substring(API.length()), request);
        }
        if (path.startsWith("scene/upload")) {
            return sceneUploadPage(request);
        }
        if (path.startsWith("project/")) {
            return projectPage(path.substring("project/".length()));
        }
        if (path.startsWith("order/")) {
            return orderPage(path.substring("order/".length()));
        }
        return servedFile(path);
    }

    private static boolean isLicenceCall(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.startsWith("index.php/v1/login/") || lower.contains("authcode")
                || lower.endsWith("/changecodedelete") || lower.endsWith("/verifycode") || lower.endsWith("/getallcode");
    }

    private StandInServer.Reply call(String name, StandInServer.Request request) throws IOException {
        String lan = request.field("lan_id");
        switch (name) {
            case "DataSync/category":
                return ok(categories("productCategories", lan));
            case "DataSync/getAllGoods":
                return ok(products(lan));
            case "DataSync/getSceneCategory_copy":
                return ok(categories("sceneCategories", lan));
            case "DataSync/getAllScene_copy":
                return ok(catalogue.get("scenes", lan, baseUrl));
            case "DataSync/getElementCategory":
                return ok(categories("elementCategories", lan));
            case "DataSync/getAllElement":
                return ok(catalogue.get("elements", lan, baseUrl));
            case "DataSync/getAdvBannerInfo": {
                JSONObject advertisement = (JSONObject) catalogue.get("advertisement", lan, baseUrl);
                advertisement.put("languageId", catalogue.languageId(lan));
                advertisement.put("inviteCode", request.field("code"));
                return ok(advertisement);
            }
            case "DataSync/getDiyColumn":
                return ok(customMenu(request, lan));
            case "Index/getNewAPPVersion": {
                JSONObject dataVersion = (JSONObject) catalogue.get("dataVersion", lan, baseUrl);
                dataVersion.put("inviteCode", request.field("code"));
                return ok(dataVersion);
            }
            case "Index/AppUpload":
                return upload(request);
            case "Index/getCustomerList":
                return customerList(request);
            case "Index/AddCustomerInfo":
                return saveCustomer(request);
            case "Index/delCustomerInfo":
                return deleteCustomer(request);
            case "Index/changeCodeInfo":
                profile(request).fluentPut("company", request.field("company"))
                        .fluentPut("phone", request.field("phone")).fluentPut("address", request.field("address"));
                return ok("");
            case "Index/changeOpretionPwd":
                profile(request).fluentPut("opretionPwd", request.field("pwd")).fluentPut("pwdType", request.field("type"));
                return ok("");
            case "Index/changeLastUseTime":
                profile(request).put("lastUseTime", now());
                return ok("");
            case "Index/getSceneScanCodeImg":
                return sceneUploadParams(request);
            case "Index/getUploadScene":
                return uploadedScene(request);
            case "Order/addShopGoods":
                return addShopGoods(request);
            case "Order/getShopGoods":
                return listShopGoods(request);
            case "Order/delShopGoods":
                return deleteShopGoods(request);
            case "Order/SureOrder":
                return submitOrder(request);
            case "Order/getOrderList":
                return orderList(request);
            case "Order/cancelOrder":
                return cancelOrder(request);
            case "Order/shareOrderDetail":
                return shareOrder(request);
            case "Order/getOrderDetailExcel":
                return orderExcel(request);
            case "Order/AddProject":
                return saveProjects(request, false);
            case "Order/AddMultipleProjectForMini":
                return saveProjects(request, true);
            default:
                return json(404, reply(REFUSED, "Unknown call: " + name, null));
        }
    }

    // ---------- catalogue ----------

    /** Categories carry the language they are given in, as the products do. */
    private JSONArray categories(String key, String lan) {
        JSONArray categories = (JSONArray) catalogue.get(key, lan, baseUrl);
        for (Object category : categories) {
            ((JSONObject) category).put("lan_id", catalogue.languageId(lan));
        }
        return categories;
    }

    private JSONArray products(String lan) {
        JSONArray products = (JSONArray) catalogue.get("products", lan, baseUrl);
        for (Object product : products) {
            ((JSONObject) product).put("GR_LanID", catalogue.languageId(lan));
        }
        return products;
    }

    private JSONObject customMenu(StandInServer.Request request, String lan) {
        JSONObject menu = (JSONObject) catalogue.get("customMenu", lan, baseUrl);
        for (Object item : menu.getJSONArray("column")) {
            ((JSONObject) item).put("lan_id", catalogue.languageId(lan));
        }
        menu.put("inviteCode", request.field("code"));
        menu.put("languageId", catalogue.languageId(lan));
        return menu;
    }

    // ---------- customers ----------

    private StandInServer.Reply customerList(StandInServer.Request request) {
        String code = request.field("code");
        String userId = request.field("userID");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject customer : customers.values()) {
            if (code.equals(customer.getString("authCode")) && (userId.isEmpty() || userId.equals(customer.getString("id")))) {
                mine.add(customer);
            }
        }
        int showNum = Math.max(1, request.intField("showNum", 20));
        JSONObject result = new JSONObject(true);
        result.put("cusList", page(mine, request.intField("page", 0), showNum));
        result.put("count", mine.size());
        result.put("showNum", showNum);
        return ok(result);
    }

    private StandInServer.Reply saveCustomer(StandInServer.Request request) {
        String code = request.field("code");
        String id = request.field("userID");
        JSONObject customer = id.isEmpty() ? null : customers.get(id);
        if (customer != null && !code.equals(customer.getString("authCode"))) {
            return refuse("This customer belongs to another account.");
        }
        if (customer == null) {
            if (id.isEmpty()) {
                id = nextId();
            }
            customer = new JSONObject(true).fluentPut("id", id).fluentPut("authCode", code).fluentPut("addTime", now());
            customers.put(id, customer);
        }
        customer.put("userName", request.field("name"));
        customer.put("userPhone", request.field("phone"));
        customer.put("userAddress", request.field("address"));
        customer.put("is_mine", request.intField("is_mine", 0));
        customer.put("updateTime", now());
        return ok(new JSONObject().fluentPut("userID", id));
    }

    private StandInServer.Reply deleteCustomer(StandInServer.Request request) {
        JSONObject customer = customers.get(request.field("userID"));
        if (customer == null || !request.field("code").equals(customer.getString("authCode"))) {
            return refuse("No such customer.");
        }
        customers.remove(customer.getString("id"));
        return ok("");
    }

    // ---------- shop goods ----------

    private StandInServer.Reply addShopGoods(StandInServer.Request request) {
        String id = nextId();
        JSONObject goods = new JSONObject(true);
        goods.put("id", id);
        goods.put("goods_name", request.field("goods_name"));
        goods.put("goods_spec", request.field("goods_spec"));
        goods.put("goods_price", parseFloat(request.field("goods_price")));
        goods.put("goods_num", request.intField("goods_num", 1));
        goods.put("code", request.field("code"));
        goods.put("device_id", request.field("device_id"));
        goods.put("lan_id", request.field("lan_id"));
        goods.put("create_time", now());
        shopGoods.put(id, goods);
        return ok(new JSONObject().fluentPut("id", id));
    }

    private StandInServer.Reply listShopGoods(StandInServer.Request request) {
        JSONArray list = new JSONArray();
        for (JSONObject goods : shopGoods.values()) {
            if (sameDevice(goods, request)) {
                list.add(goods);
            }
        }
        return ok(list);
    }

    private StandInServer.Reply deleteShopGoods(StandInServer.Request request) {
        JSONObject goods = shopGoods.get(request.field("id"));
        if (goods == null || !sameDevice(goods, request)) {
            return refuse("No such goods in the shop cart.");
        }
        shopGoods.remove(goods.getString("id"));
        return ok("");
    }

    private static boolean sameDevice(JSONObject goods, StandInServer.Request request) {
        return request.field("code").equals(goods.getString("code")) && request.field("device_id").equals(goods.getString("device_id"));
    }

    // ---------- orders ----------

    private StandInServer.Reply submitOrder(StandInServer.Request request) {
        JSONObject info;
        try {
            info = JSON.parseObject(request.field("orderInfo"));
        } catch (RuntimeException e) {
            info = null;
        }
        JSONArray items = info == null ? null : info.getJSONArray("data");
        if (items == null || items.isEmpty()) {
            return refuse("The order holds no goods.");
        }
        String id = nextId();
        String lan = catalogue.languageId(request.field("lan_id"));
        JSONArray goods = new JSONArray();
        float goodsTotal = 0;
        for (Object entry : items) {
            JSONObject item = (JSONObject) entry;
            long productId = item.getLongValue("gid");
            String name = catalogue.productName(productId, lan);
            // goods outside the catalogue are the shop goods this device sent; their id is the gid
            JSONObject shopItem = shopGoods.get(String.valueOf(productId));
            if (name == null && shopItem != null && sameDevice(shopItem, request)) {
                name = shopItem.getString("goods_name");
            }
            JSONObject product = new JSONObject(true);
            product.put("OG_ID", nextId());
            product.put("OG_OID", id);
            product.put("OG_GID", String.valueOf(productId));
            product.put("OG_GuigeID", item.getString("spec_id"));
            product.put("OG_Guige", item.getString("spec_str"));
            product.put("OG_Name", name != null ? name : "#" + productId);
            product.put("OG_Img", catalogue.productCover(productId));
            product.put("OG_Price", item.getFloatValue("price"));
            product.put("OG_Number", item.getIntValue("num"));
            product.put("OG_Message", item.getString("message"));
            product.put("OG_InstallPosition", item.getString("install_position"));
            goods.add(product);
            goodsTotal += item.getFloatValue("price") * item.getIntValue("num");
        }
        String code = request.field("code");
        JSONObject order = new JSONObject(true);
        order.put("OR_ID", id);
        order.put("OR_Code", code);
        order.put("OR_Key", "PD" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + id);
        order.put("OR_GoodsPrice", goodsTotal);
        order.put("OR_OrderTotal", orderTotal(goodsTotal, info.getString("taxrate"), info.getString("discount")));
        order.put("state", 1);
        order.put("OR_State", "Submitted");
        order.put("OR_DeleteState", false);
        order.put("OR_CreateTime", now());
        long delivery = info.getLongValue("delivery");
        order.put("OR_DeliveryTime", delivery > 0 ? format(new Date(delivery * 1000)) : "");
        order.put("OR_Link", info.getString("link"));
        order.put("OR_Phone", info.getString("phone"));
        order.put("OR_Detail", info.getString("address"));
        order.put("OR_Message", info.getString("message"));
        order.put("OR_OrderType", String.valueOf(info.getIntValue("orderType")));
        order.put("OR_Edition", info.getString("edition"));
        order.put("OR_System", info.getString("system"));
        order.put("OR_QCUser", info.getString("qcUser"));
        order.put("OR_QCPhone", info.getString("qcPhone"));
        order.put("OR_TaxRate", info.getString("taxrate"));
        order.put("OR_Discount", info.getString("discount"));
        order.put("goodsArr", goods);
        // the customer the order was made for; getOrderList filters on it
        order.put("userID", info.getString("userID") == null ? "" : info.getString("userID"));
        orders.put(id, order);
        return ok(new JSONObject(true).fluentPut("orderid", id).fluentPut("orderKey", order.getString("OR_Key")));
    }

    /** The same sum the order form shows: goods total * tax rate / (1 - discount), rates in percent. */
    private static float orderTotal(float goodsTotal, String taxRate, String discount) {
        float tax = parseFloat(taxRate) > 0 ? parseFloat(taxRate) / 100 : 1;
        float off = parseFloat(discount) / 100;
        return off >= 1 ? goodsTotal * tax : goodsTotal * tax / (1 - off);
    }

    private StandInServer.Reply orderList(StandInServer.Request request) {
        String code = request.field("code");
        String type = request.field("orderType");
        String userId = request.field("userID");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (code.equals(order.getString("OR_Code")) && (type.isEmpty() || type.equals(order.getString("OR_OrderType")))
                    && (userId.isEmpty() || userId.equals(order.getString("userID")))) {
                found.add(0, order);
            }
        }
        JSONObject result = new JSONObject(true);
        result.put("orderList", page(found, request.intField("page", 0), ORDER_PAGE_SIZE));
        result.put("count", found.size());
        result.put("pageShow", ORDER_PAGE_SIZE);
        return ok(result);
    }

    private JSONObject ownOrder(StandInServer.Request request, String idField) {
        JSONObject order = orders.get(request.field(idField));
        return order != null && request.field("code").equals(order.getString("OR_Code")) ? order : null;
    }

    private StandInServer.Reply cancelOrder(StandInServer.Request request) {
        JSONObject order = ownOrder(request, "oid");
        if (order == null) {
            return refuse("No such order.");
        }
        if (order.getIntValue("state") != 1) {
            return refuse("Only a submitted order can be cancelled.");
        }
        order.put("state", 3);
        order.put("OR_State", "Cancelled");
        order.put("OR_CancelTime", now());
        return ok("");
    }

    private StandInServer.Reply shareOrder(StandInServer.Request request) {
        JSONObject order = ownOrder(request, "orderID");
        if (order == null) {
            return refuse("No such order.");
        }
        return ok(baseUrl + qrFile("order_" + order.getString("OR_ID"), baseUrl + "order/" + order.getString("OR_ID")));
    }

    private StandInServer.Reply orderExcel(StandInServer.Request request) {
        JSONObject order = ownOrder(request, "orderID");
        if (order == null) {
            return json(404, reply(REFUSED, "No such order.", null));
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">\n"
                + "<Worksheet ss:Name=\"Order\"><Table>\n");
        row(xml, "Order", order.getString("OR_Key"), "Created", order.getString("OR_CreateTime"));
        row(xml, "Customer", order.getString("OR_Link"), "Phone", order.getString("OR_Phone"));
        row(xml, "Address", order.getString("OR_Detail"), "State", order.getString("OR_State"));
        row(xml, "Product", "Spec", "Price", "Count");
        for (Object entry : order.getJSONArray("goodsArr")) {
            JSONObject product = (JSONObject) entry;
            row(xml, product.getString("OG_Name"), product.getString("OG_Guige"), product.getString("OG_Price"), product.getString("OG_Number"));
        }
        row(xml, "Goods total", order.getString("OR_GoodsPrice"), "Order total", order.getString("OR_OrderTotal"));
        xml.append("</Table></Worksheet>\n</Workbook>\n");
        StandInServer.Reply reply = new StandInServer.Reply(200, "application/vnd.ms-excel", xml.toString().getBytes(StandardCharsets.UTF_8));
        reply.fileName = order.getString("OR_Key") + ".xls";
        return reply;
    }

    private static void row(StringBuilder xml, String... cells) {
        xml.append("<Row>");
        for (String cell : cells) {
            xml.append("<Cell><Data ss:Type=\"String\">").append(escape(cell)).append("</Data></Cell>");
        }
        xml.append("</Row>\n");
    }

    private StandInServer.Reply orderPage(String id) {
        JSONObject order = orders.get(id);
        if (order == null) {
            return html(404, "Order", "<p>No such order.</p>");
        }
        StringBuilder body = new StringBuilder("<p>" + escape(order.getString("OR_Key")) + " &middot; " + escape(order.getString("OR_State")) + "</p><ul>");
        for (Object entry : order.getJSONArray("goodsArr")) {
            JSONObject product = (JSONObject) entry;
            body.append("<li>").append(escape(product.getString("OG_Name"))).append(" ").append(escape(product.getString("OG_Guige")))
                    .append(" &times; ").append(product.getIntValue("OG_Number")).append("</li>");
        }
        body.append("</ul><p>").append(order.getString("OR_OrderTotal")).append("</p>");
        return html(200, "Order " + order.getString("OR_Key"), body.toString());
    }

    // ---------- projects ----------

    private StandInServer.Reply saveProjects(StandInServer.Request request, boolean multiple) {
        JSONArray list = new JSONArray();
        String customerId = "";
        try {
            if (multiple) {
                for (Object wrapper : JSON.parseArray(request.field("projectInfo"))) {
                    JSONObject group = (JSONObject) wrapper;
                    customerId = group.getString("customer_id");
                    list.addAll(group.getJSONArray("project"));
                }
            } else {
                list.add(JSON.parseObject(request.field("projectInfo")));
            }
        } catch (RuntimeException e) {
            list.clear();
        }
        if (list.isEmpty()) {
            return refuse("No project was sent.");
        }
        String id = nextId();
        JSONObject first = list.getJSONObject(0);
        JSONObject record = new JSONObject(true).fluentPut("id", id).fluentPut("code", request.field("code"))
                .fluentPut("customer_id", customerId).fluentPut("projects", list).fluentPut("time", now());
        projects.put(id, record);
        String page = baseUrl + "project/" + id;
        JSONObject result = new JSONObject(true);
        result.put("id", id);
        result.put("title", first.getString("projectTitle"));
        result.put("describe", first.getString("projectDesc"));
        result.put("webpageUrl", page);
        result.put("original_id", "");
        result.put("mini_path", "project/" + id);
        result.put("pdimg", first.getString("pdimg"));
        result.put("mini_img", baseUrl + qrFile("project_" + id, page));
        return ok(result);
    }

    private StandInServer.Reply projectPage(String id) {
        JSONObject record = projects.get(id);
        if (record == null) {
            return html(404, "Project", "<p>No such project.</p>");
        }
        StringBuilder body = new StringBuilder();
        for (Object entry : record.getJSONArray("projects")) {
            JSONObject project = (JSONObject) entry;
            body.append("<h2>").append(escape(project.getString("projectTitle"))).append("</h2><p>")
                    .append(escape(project.getString("projectDesc"))).append("</p>");
            String image = project.getString("pdimg");
            if (image != null && !image.isEmpty()) {
                body.append("<img src=\"").append(escape(image.startsWith("http") ? image : baseUrl + image)).append("\">");
            }
            JSONArray goods = project.getJSONArray("goodsInfo");
            if (goods != null) {
                body.append("<ul>");
                for (Object item : goods) {
                    JSONObject line = (JSONObject) item;
                    String name = catalogue.productName(line.getLongValue("gid"), "");
                    body.append("<li>").append(escape(name != null ? name : "#" + line.getLongValue("gid"))).append(" ")
                            .append(escape(line.getString("spec_str"))).append(" &times; ").append(line.getIntValue("num")).append("</li>");
                }
                body.append("</ul>");
            }
        }
        return html(200, "Project", body.toString());
    }

    // ---------- files and scene upload ----------

    private StandInServer.Reply upload(StandInServer.Request request) {
        StandInServer.Part file = request.parts.get("file_upload");
        if (file == null || file.fileName == null || file.data.length == 0) {
            return refuse("No file was sent.");
        }
        String path = storeFile("upload", file);
        return ok(baseUrl + path);
    }

    private String storeFile(String folder, StandInServer.Part file) {
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + folder + "/" + nextId() + "_" + name;
        files.put(path, new StandInServer.Reply(200, contentType(name, file.contentType), file.data));
        return path;
    }

    private StandInServer.Reply sceneUploadParams(StandInServer.Request request) {
        String code = request.field("code");
        String device = request.field("device_id");
        String time = String.valueOf(System.currentTimeMillis());
        sceneUploads.put(code + "|" + device + "|" + time, "");
        JSONObject params = new JSONObject(true);
        params.put("createCodeUrl", baseUrl + "scene/upload?code=" + encode(code) + "&device=" + encode(device) + "&time=" + time);
        params.put("ajaxLoadUrl", baseUrl + API + "Index/getUploadScene");
        params.put("ajax_code", code);
        params.put("ajax_device", device);
        params.put("ajax_time", time);
        return ok(params);
    }

    private StandInServer.Reply uploadedScene(StandInServer.Request request) {
        String image = sceneUploads.get(request.field("code") + "|" + request.field("device_id") + "|" + request.field("time"));
        if (image == null) {
            return refuse("Unknown scene upload.");
        }
        if (image.isEmpty()) {
            return refuse("No scene image has been uploaded yet.");
        }
        return ok(new JSONObject().fluentPut("imgUrl", image));
    }

    /** The page the upload QR code opens: a form on GET, storing the posted image on POST. */
    private StandInServer.Reply sceneUploadPage(StandInServer.Request request) {
        String key = request.field("code") + "|" + request.field("device") + "|" + request.field("time");
        if (!sceneUploads.containsKey(key)) {
            return html(404, "Scene upload", "<p>This upload link is not known.</p>");
        }
        if ("POST".equals(request.method)) {
            StandInServer.Part image = request.parts.get("image");
            if (image == null || image.fileName == null || image.data.length == 0) {
                return html(400, "Scene upload", "<p>No image was sent.</p>");
            }
            sceneUploads.put(key, storeFile("scene-upload", image));
            return html(200, "Scene upload", "<p>The scene image was received.</p>");
        }
        return html(200, "Scene upload", "<form method=\"post\" enctype=\"multipart/form-data\">"
                + "<input type=\"file\" name=\"image\" accept=\"image/*\"> <button type=\"submit\">Upload</button></form>");
    }

    private StandInServer.Reply servedFile(String path) throws IOException {
        StandInServer.Reply stored = files.get(path);
        if (stored != null) {
            return stored;
        }
        byte[] data = path.startsWith("files/") ? Catalogue.file(path) : null;
        if (data == null) {
            return new StandInServer.Reply(404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
        return new StandInServer.Reply(200, contentType(path, null), data);
    }

    private static String contentType(String name, String given) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (lower.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return given != null && given.contains("/") ? given : "application/octet-stream";
    }

    /** Stores a QR code PNG for the text under files/qr/ and returns its path. */
    private String qrFile(String name, String text) {
        String path = "files/qr/" + name + ".png";
        files.put(path, new StandInServer.Reply(200, "image/png", qrPng(text)));
        return path;
    }

    private static byte[] qrPng(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        byte[] raw = new byte[(width + 1) * height];
        for (int y = 0; y < height; y++) {
            raw[y * (width + 1)] = 0;
            for (int x = 0; x < width; x++) {
                raw[y * (width + 1) + 1 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8; // 8-bit grey
        pngChunk(png, "IHDR", header);
        pngChunk(png, "IDAT", packed.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.writeBytes(length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.writeBytes(sum);
    }

    private static void putInt(byte[] into, int at, int value) {
        into[at] = (byte) (value >>> 24);
        into[at + 1] = (byte) (value >>> 16);
        into[at + 2] = (byte) (value >>> 8);
        into[at + 3] = (byte) value;
    }

    // ---------- helpers ----------

    private JSONObject profile(StandInServer.Request request) {
        return profiles.computeIfAbsent(request.field("code") + "|" + request.field("device_id"), key -> new JSONObject(true));
    }

    private String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private static List<JSONObject> page(List<JSONObject> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(date);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JSONObject reply(int code, String message, Object data) {
        return new JSONObject(true).fluentPut("code", code).fluentPut("message", message).fluentPut("data", data);
    }

    private static StandInServer.Reply ok(Object data) {
        return json(200, reply(SUCCESS, "success", data));
    }

    private static StandInServer.Reply refuse(String message) {
        return json(200, reply(REFUSED, message, null));
    }

    private static StandInServer.Reply json(int status, JSONObject body) {
        return new StandInServer.Reply(status, "application/json; charset=utf-8", body.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static StandInServer.Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>" + body + "</body></html>";
        return new StandInServer.Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
