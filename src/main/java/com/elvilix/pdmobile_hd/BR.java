/*
 * Maps each data binding variable name to the int id that binding classes and setVariable calls
 * use. _all at 0 stands for every property at once in change notifications.
 */
package com.elvilix.pdmobile_hd;

/**
 * Binding property ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Each value from 1 up is the id of one layout variable. setVariable receives the number, not
   * the name, so renumbering an entry changes which variable a call sets.
   */
  public static final int productDataUpdateInfo = 1;

  public static final int userInfo = 2;

  public static final int productParameter = 3;

  public static final int elementCategory = 4;

  public static final int productSpecInfo = 5;

  public static final int project = 6;

  public static final int otherDataUpdateInfo = 7;

  public static final int loginInputVisible = 8;

  public static final int hasSelected = 9;

  public static final int scene = 10;

  public static final int newProductsAdvertisementItem = 11;

  public static final int isDownloading = 12;

  public static final int shopCart = 13;

  public static final int client = 14;

  public static final int model = 15;

  public static final int orderProduct = 16;

  public static final int sceneDataUpdateInfo = 17;

  public static final int sceneCategory = 18;

  public static final int order = 19;

  public static final int element = 20;

  public static final int specGroup = 21;

  public static final int product = 22;

  public static final int enableLoginInput = 23;

  public static final int editable = 24;

  public static final int deleteMulti = 25;

  public static final int menu = 26;

  public static final int url = 27;

  public static final int recommendProductsAdvertisementItem = 28;

  public static final int editMode = 29;

  public static final int category = 30;

  public static final int favorite = 31;
}
