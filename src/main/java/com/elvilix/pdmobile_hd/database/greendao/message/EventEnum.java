package com.elvilix.pdmobile_hd.database.greendao.message;

/**
 * 发布的订阅事件的状态
 */
public enum EventEnum {
    //关闭全部的Activity
    FINISH_ALL_ACTIVITY,
    //关闭指定Activity
    FINISH_ACTIVITY,
    //关闭全部但排除登陆页Activity
    FINISH_ALL_EXCEPT_LOGIN_ACTIVITY,
    //关闭全部但排除启动页Activity
    FINISH_ALL_EXCEPT_BANNER_ACTIVITY,
    //关闭全部但排除主页Activity
    FINISH_ALL_EXCEPT_HOME_ACTIVITY,
    //关闭主页Activity
    FINISH_HOME_ACTIVITY,
    //更新购物车
    UPDATE_SHOP_CART,
    //更新用户信息
    UPDATE_USER_INFO,
    //转到首页
    TO_HOME_FRAGMENT,
    //转到产品中心
    TO_PRODUCT_CENTER_FRAGMENT,
    //更新数据
    UPDATE_DATA,
    //刷新当前使用的语言
    REFRESH_CURRENT_LANGUAGE,
    //刷新订单列表
    REFRESH_ORDER_LIST,
    //关闭购物车界面
    FINISH_SHOP_CART
}
