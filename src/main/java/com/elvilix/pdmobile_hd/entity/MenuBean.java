/*
 * Describes one menu entry: its icon, its label and the id of the controller linked to it.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.DrawableRes;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public  class MenuBean {
    /**
     * 图标资源ID
     */
    private int iconResId;
    /**
     * 菜单名
     */
    private String label;
    /**
     * MenuController的ID
     */
    private String controllerId;

    public MenuBean(@DrawableRes int iconResId, String label, String controllerId){
        this.iconResId=iconResId;
        this.label=label;
        this.controllerId=controllerId;
    }
}
