/*
 * Keeps a local greenDAO table of clients in step with the server and answers client queries for
 * the current invite code. The public saveClient sends a client to the server and, on success,
 * inserts it locally if it had no id, or updates the stored row if it had one.
 * getAllClientInfoFromServer pulls pages of clients, inserts the missing ones, and then makes sure
 * the user's own client record exists. Most queries are scoped by the invite code from
 * DeviceHelper, so changing that code changes which rows are visible. The current client is kept
 * outside the database, in Hawk under one key; startClientService sets it and stopClientService
 * clears it.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.ContactFilterEnum;
import com.elvilix.pdmobile_hd.common.TimeFilterEnum;
import com.elvilix.pdmobile_hd.database.greendao.generated.ClientDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ClientListResult;
import com.elvilix.pdmobile_hd.entity.ClientUpdateResult;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ClientHelper {

    /**
     * Sends clientInfo to the server and mirrors the outcome locally. A client without an id is
     * treated as new and takes the server's id; a client with an id is treated as an edit. The
     * callback receives the same clientInfo object, now carrying its id. On failure it receives
     * code -1, whatever code the server sent.
     */
    public static void saveClient(Activity activity, BaseViewModel viewModel, Client clientInfo, boolean showToast, HttpResponseCallBack<Client> callBack) {
        HttpUtils.saveClientInfo(activity, viewModel, clientInfo, new HttpResponseCallBack<ClientUpdateResult>() {
            @Override
            public void onResponseSuccess(ClientUpdateResult result) {
                // Failure is declared only when the reply lacks an id and either a toast was asked
                // for or the client is new. For an existing client saved with showToast false, the
                // reply is not checked and the local update still runs.
                if ((showToast || TextUtils.isEmpty(clientInfo.getId())) && (result == null || TextUtils.isEmpty(result.getId()))) {
                    if (showToast) {
                        viewModel.showErrorMessage(activity.getString(R.string.toast_submit_failed));
                    }
                    if(callBack != null) {
                        callBack.onResponseError(-1, activity.getString(R.string.toast_submit_failed));
                    }
                    return;
                }
                // New clients are inserted locally with the server-assigned id. Known clients only
                // get name, phone and address copied through updateClient.
                if(TextUtils.isEmpty(clientInfo.getId())) {
                    clientInfo.setId(result.getId());
                    saveClient(activity, clientInfo);
                }else {
                    updateClient(activity, clientInfo);
                }
                if(callBack != null) {
                    callBack.onResponseSuccess(clientInfo);
                }
            }

            @Override
            public void onResponseError(int code, String message) {
                // Network errors never touch the local table.
                if(showToast) {
                    viewModel.showErrorMessage(message);
                }
                if(callBack != null) {
                    callBack.onResponseError(-1, message);
                }
            }
        });
    }

    public static ClientDao getClientDao(Activity activity) {
        return DbManager.getDaoSession(activity).getClientDao();
    }

    /**
     * Inserts a new row and returns its row id. The update time is first set equal to the create
     * time, so a freshly synced client looks unmodified. This method does not check for an
     * existing row; callers do that themselves.
     */
    private static long saveClient(Activity activity, Client client) {
        ClientDao dao = getClientDao(activity);
        client.setUpdateTime(client.getCreateTime());
        return dao.insert(client);
    }

    public static void deleteClient(Activity activity, Client client) {
        getClientDao(activity).delete(client);
    }

    /**
     * Unfiltered first page: an empty keyword matches every name through like '%%', and page -1
     * skips the offset.
     */
    public static List<Client> getClients(Activity activity, int limit) {
        return searchClients(activity, "", ContactFilterEnum.ALL, TimeFilterEnum.ALL, limit, -1);
    }

    /**
     * Returns the user's own client records for the current invite code, marked by the Mine
     * column.
     */
    public static List<Client> getMine(Activity activity) {
        return  getClientDao(activity).queryBuilder()
                .where(ClientDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ClientDao.Properties.Mine.eq('1'))
                .list();
    }

    /**
     * Builds three AND-ed conditions on top of the name keyword match: invite code, a phone rule
     * and a creation-time window. When a filter is ALL, its slot stays as the name match and adds
     * nothing. Results are ordered by Mine, descending. page counts from 1, so with limit 20, page
     * 3 reads rows 40 to 59; page -1 returns just the first limit rows.
     */
    public static List<Client> searchClients(Activity activity,
                                             String keyWord,
                                             ContactFilterEnum contactFilter,
                                             TimeFilterEnum timeFilter,
                                             int limit,
                                             int page) {
        QueryBuilder<Client> builder = DbManager.getDaoSession(activity).queryBuilder(Client.class);

        WhereCondition condition = ClientDao.Properties.Name.like("%"+keyWord+"%");

        WhereCondition[] conditions = new WhereCondition[] {
                ClientDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                condition,
                condition
        };
        if(contactFilter == ContactFilterEnum.NO_PHONE) {
            conditions[1] = ClientDao.Properties.Phone.eq("");
        }
        if(contactFilter == ContactFilterEnum.WITH_PHONE){
            conditions[1] =  ClientDao.Properties.Phone.notEq("");
        }

        // Midnight of the current day in the device time zone anchors every time window. The
        // calendar is then moved in place, so each case derives its dates from this one instance.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date todayDate = calendar.getTime();

        // Trace for a run on day D: TODAY spans D 00:00 to D+1 00:00, YESTERDAY spans D-1 00:00 to
        // D 00:00, and BEFORE_YESTERDAY spans D-2 00:00 to D-1 00:00. greenDAO's between maps to
        // SQL BETWEEN, which includes both ends. Other filter values leave slot 2 unchanged.
        switch (timeFilter) {
            case TODAY: {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                Date tomorrowDate = calendar.getTime();
                conditions[2] = ClientDao.Properties.CreateTime.between(todayDate, tomorrowDate);
            }
            break;
            case YESTERDAY: {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayDate = calendar.getTime();
                conditions[2] = ClientDao.Properties.CreateTime.between(yesterdayDate, todayDate);
            }
            break;
            case BEFORE_YESTERDAY: {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayDate = calendar.getTime();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayBeforeYesterdayDate = calendar.getTime();

                conditions[2] = ClientDao.Properties.CreateTime.between(yesterdayBeforeYesterdayDate, yesterdayDate);
            }
            break;
        }
        builder.where(condition, conditions);
        builder.orderDesc(ClientDao.Properties.Mine);
        // The offset is (page-1)*limit, so page 1 starts at row 0.
        if(page == -1) {
            return builder.limit(limit).list();
        }
        return builder.offset((page-1) * limit).limit(limit).list();
    }

    /**
     * Counts the rows searchClients would match for the same filters, without paging. The
     * condition building must stay identical to searchClients, or the counts and the lists will
     * disagree.
     */
    public static long getTotalCount(Activity activity,
                                     String keyWord,
                                     ContactFilterEnum contactFilter,
                                     TimeFilterEnum timeFilter) {
        QueryBuilder<Client> builder = DbManager.getDaoSession(activity).queryBuilder(Client.class);

        WhereCondition condition = ClientDao.Properties.Name.like("%"+keyWord+"%");

        WhereCondition[] conditions = new WhereCondition[] {
                ClientDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                condition,
                condition
        };
        if(contactFilter == ContactFilterEnum.NO_PHONE) {
            conditions[1] = ClientDao.Properties.Phone.eq("");
        }
        if(contactFilter == ContactFilterEnum.WITH_PHONE){
            conditions[1] =  ClientDao.Properties.Phone.notEq("");
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date todayDate = calendar.getTime();

        switch (timeFilter) {
            case TODAY: {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                Date tomorrowDate = calendar.getTime();
                conditions[2] = ClientDao.Properties.CreateTime.between(todayDate, tomorrowDate);
            }
            break;
            case YESTERDAY: {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayDate = calendar.getTime();
                conditions[2] = ClientDao.Properties.CreateTime.between(yesterdayDate, todayDate);
            }
            break;
            case BEFORE_YESTERDAY: {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayDate = calendar.getTime();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date yesterdayBeforeYesterdayDate = calendar.getTime();

                conditions[2] = ClientDao.Properties.CreateTime.between(yesterdayBeforeYesterdayDate, yesterdayDate);
            }
            break;
        }
        builder.where(condition, conditions);
        return builder.count();
    }

    /**
     * Looks the row up by id within the current invite code. It copies only name, phone and
     * address, plus a fresh update time. Other fields of the passed client, including its own
     * update time, are ignored, and nothing happens when no row matches.
     */
    public static void updateClient(Activity activity, Client client) {
        ClientDao dao = getClientDao(activity);
        Client old = dao.queryBuilder()
                .where(ClientDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                        ClientDao.Properties.Id.eq(client.getId()))
                .unique();
        if(old == null) {
            return;
        }
        old.setName(client.getName());
        old.setPhone(client.getPhone());
        old.setAddress(client.getAddress());
        old.setUpdateTime(new Date());
        dao.update(old);
    }

    public static Client getCurrentClient() {
        return Hawk.get("sp_current_client", null);
    }

    /**
     * Marks client as the active one: updateClient gives its local row a new update time, then the
     * whole object is stored in Hawk, where getCurrentClient reads it back. A null client leaves
     * the stored one unchanged.
     */
    public static void startClientService(Activity activity, Client client) {
        if(client==null) {
            return;
        }
        client.setUpdateTime(new Date());
        updateClient(activity, client);
        Hawk.put("sp_current_client", client);
    }

    public static void stopClientService() {
        Hawk.put("sp_current_client", null);
    }

    /**
     * Returns an empty string rather than null when no client is active.
     */
    public static String getCurrentClientId() {
        Client currentClient = getCurrentClient();
        if(currentClient == null) {
            return "";
        }
        return currentClient.getId();
    }

    public static void getAllClientInfoFromServer(Activity activity, BaseViewModel viewModel) {
        getAllClientInfoFromServer(activity, viewModel, 0);
    }

    /**
     * Fetches clients 20 per page, starting at page 0 and recursing with page + 1 after each
     * non-empty page. A null result or an empty list ends the chain and then adds the user's own
     * client if it is missing. An error ends the chain silently, so that last step is skipped.
     */
    public static void getAllClientInfoFromServer(Activity activity, BaseViewModel viewModel, int page) {
        HttpUtils.getClientList(activity, viewModel, page, 20, new HttpResponseCallBack<ClientListResult>(){
            @Override
            public void onResponseSuccess(ClientListResult clientListResult) {
                if(clientListResult ==null) {
                    checkAndAddMineToClient(activity, viewModel);
                    return;
                }
                ArrayList<Client> clientList = clientListResult.getClientList();
                if(clientList == null || clientList.isEmpty()) {
                    checkAndAddMineToClient(activity, viewModel);
                    return;
                }

                for(Client client : clientList) {
                    insertOrUpdateLocalClient(activity, client);
                }
                getAllClientInfoFromServer(activity, viewModel, page + 1);
            }

            @Override
            public void onResponseError(int code, String message) {
            }
        });
    }

    /**
     * Inserts the server client only if no row has the same invite code and id. Rows already
     * stored are left as they are, so repeated syncs never duplicate a client. Matching uses the
     * client's own invite code, not the device's.
     */
    private static void insertOrUpdateLocalClient(Activity activity, Client client) {
        if(client == null) {
            return;
        }
        ClientDao dao = getClientDao(activity);
        Client old = dao.queryBuilder()
                .where(ClientDao.Properties.InviteCode.eq(client.getInviteCode()),
                        ClientDao.Properties.Id.eq(client.getId()))
                .unique();

        if(old==null) {
            saveClient(activity, client);
        }
    }

    /**
     * Bulk delete run straight in SQL; entities already loaded into greenDAO's session cache stay
     * attached there.
     */
    public static void clearByInviteCode(Activity activity, String inviteCode) {
        getClientDao(activity).queryBuilder()
                .where(ClientDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * When the current invite code has no own-client record, builds one from the logged-in user's
     * info and saves it to the server with toasts on. Because the new record has no id, the server
     * save inserts it locally. The callback's insertOrUpdateLocalClient then finds that row by id
     * and invite code and does nothing more.
     */
    private static void checkAndAddMineToClient(Activity activity, BaseViewModel viewModel) {
        List<Client> mine = getMine(activity);
        if(mine == null || mine.isEmpty()) {
            UserInfo userInfo = UserHelper.getUserInfo();
            if(userInfo == null) {
                return;
            }
            Client newMine = new Client();
            newMine.setName(userInfo.getName());
            newMine.setPhone(userInfo.getPhone());
            newMine.setAddress(userInfo.getAddress());
            newMine.setInviteCode(DeviceHelper.getInviteCode());
            Date date = new Date();
            newMine.setCreateTime(date);
            newMine.setUpdateTime(date);
            newMine.setMine(1);

            saveClient(activity, viewModel, newMine, true, new HttpResponseCallBack<Client>() {
                @Override
                public void onResponseSuccess(Client client) {
                    if(client == null) {
                        return;
                    }
                    insertOrUpdateLocalClient(activity, client);
                }

                @Override
                public void onResponseError(int code, String message) {

                }
            });
        }
    }
}
