/*
 * Mutable row model of the message centre. The client sets the category number, texts, icon and
 * count one at a time, and toString renders all six fields into one string that can stand for the
 * row's contents.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A row of the message centre: one message category with its latest message and unread count.
 * value is the category number.
 */
public class MsgHomeTypeBean extends BaseBean {

    private int value;
    private String title;
    private String content;
    private String time;
    /** Drawable resource of the category. */
    private int icon;
    /** Unread count; 0 or less hides the badge. */
    private int num;

    /**
     * Lists every field, because the list diff treats equal text as equal contents.
     */
    @Override
    public String toString() {
        // Every field appears in the string, so a change through any setter changes the text. For
        // example, num going from 0 to 3 changes only the ", num=" part.
        return "MsgHomeTypeBean{" +
                "value=" + value +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", icon=" + icon +
                ", num=" + num +
                '}';
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        // Stores a resource id as given. 0 is the int default when none is set.
        this.icon = icon;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        // Also changes toString, so the row then counts as changed content.
        this.num = num;
    }
}
