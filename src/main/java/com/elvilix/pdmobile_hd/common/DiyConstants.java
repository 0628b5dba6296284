/*
 * Holds the DIY toolbars as pairs of parallel arrays, one of icon resources and one of button ids.
 * In each pair, both arrays must keep the same length and order, because index i of one matches
 * index i of the other. The no-live-camera pair is the full left pair with the camera entry
 * removed, 7 entries against 8.
 */
package com.elvilix.pdmobile_hd.common;

import com.elvilix.pdmobile_hd.R;

/**
 * DIY toolbars: icon i and id i make one menu, in the order of the titles LightDiyViewModel
 * builds. The NO_LIVE_CAMERA arrays drop the live camera entry.
 */
public class DiyConstants {

    public static final int[] LEFT_TOOL_BAR_ICONS = {
            R.drawable.ic_diy_product_list,
            R.drawable.ic_diy_scene_list,
            R.drawable.ic_diy_element_list,
            R.drawable.ic_diy_album,
            R.drawable.ic_diy_camera,
            R.drawable.ic_diy_clear_all,
            R.drawable.ic_diy_save_case,
            R.drawable.ic_diy_project_center
    };

    /**
     * The ids are strings that name each button. Adding a tool means adding its icon at the same
     * index in LEFT_TOOL_BAR_ICONS.
     */
    public static final String[] LEFT_TOOL_BAR_IDS = {
            "button_product_list",
            "button_scene_list",
            "button_element_list",
            "button_from_album",
            "button_from_camera",
            "button_clear_all",
            "button_save_case",
            "button_project_center"
    };

    public static final int[] LEFT_TOOL_BAR_NO_LIVE_CAMERA_ICONS = {
            R.drawable.ic_diy_product_list,
            R.drawable.ic_diy_scene_list,
            R.drawable.ic_diy_element_list,
            R.drawable.ic_diy_album,
            R.drawable.ic_diy_clear_all,
            R.drawable.ic_diy_save_case,
            R.drawable.ic_diy_project_center
    };

    /**
     * The camera at index 4 is dropped, so each later entry sits one index lower than in the full
     * arrays.
     */
    public static final String[] LEFT_TOOL_BAR_NO_LIVE_CAMERA_IDS = {
            "button_product_list",
            "button_scene_list",
            "button_element_list",
            "button_from_album",
            "button_clear_all",
            "button_save_case",
            "button_project_center"
    };

    /**
     * 灯光开关、产品信息、加入购物车、收藏
     */
    public static final int[] RIGHT_TOOL_BAR_ICONS = {
            R.drawable.ic_light_on,
            R.drawable.ic_info,
            R.drawable.ic_add_to_cart,
            R.drawable.ic_favorite
    };

    /**
     * Same order as RIGHT_TOOL_BAR_ICONS: switch light, product info, add to cart, favorite.
     */
    public static final String[] RIGHT_TOOL_BAR_IDS = {
            "button_switch_light",
            "button_product_info",
            "button_add_to_cart",
            "button_favorite"
    };
}
