/*
 * Holds a scene record that greenDAO maps to a table through @Entity and that fastjson parses from
 * JSON, where several fields accept either snake_case or camelCase keys. Lombok supplies the
 * accessors and both constructors. The hand-written isPublicScene turns the nullable publicScene
 * code into a boolean, and getStatus adds a get-prefixed accessor for the boolean status.
 */
package com.elvilix.pdmobile_hd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import org.greenrobot.greendao.annotation.Entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 场景对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
public class Scene {

    /**
     * ID
     **/
    private String id;
    /**
     * 分类id
     **/
    @JSONField(alternateNames = {"classify_id", "classifyId"})
    private String classifyId;
    /**
     * 作者id
     **/
    private String authorId;
    /**
     * 名字
     **/
    private String name;
    /**
     * 缩略图
     **/
    @JSONField(alternateNames = {"image_small", "thumb"})
    private String thumb;
    /**
     * 全景图
     **/
    private String image;
    /**
     * 真实高度
     **/
    private String realHeight;
    /**
     * 排序(升序)
     **/
    private int sort;
    /**
     * 状态
     **/
    private boolean status;
    /**
     * 展示帐号等级
     **/
    private String showAccountLevel;
    /**
     * 场景创建时间
     **/
    @JSONField(alternateNames = {"create_time", "createTime"})
    private String createTime;


    /**
     * This field name stays snake_case, unlike its neighbours, so its Lombok accessors are
     * getUpdate_time and setUpdate_time.
     */
    @JSONField(alternateNames = {"update_time", "updateTime"})
    private String update_time;

    /**
     * 场景邀请码，针对邀请码入口的场景加载
     */
    private String inviteCode;

    /**
     * 公共场景， 如主页、样板间
     * 默认为空
     */
    @JSONField(alternateNames = {"is_common", "publicScene"})
    private Integer publicScene;


    @NonNull
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Only the value 1 counts as public; for example 1 gives true, while 0 and null (never set)
     * both give false.
     */
    public boolean isPublicScene() {
        //0:私有场景  1:公共场景
        return null != publicScene && 1 == publicScene.intValue();
    }

    public boolean getStatus() {
        return status;
    }
}
