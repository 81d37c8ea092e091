/*
 * Event payload carrying a type code, an id and optionally an image list with a position, for
 * posting through EventBus; the history fragment posts it with a period id and type 1 when a
 * record is tapped.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.eventbus;

import com.garberel.dianshang.ui.lottery.fragment.good.bean.ImageFullBean;

import java.util.List;

public class LotteryRecodeBus {
    private int type;
    private String id;
    private List<ImageFullBean> list;
    public int pos;

    public String getId() {
        return id;
    }

    public List<ImageFullBean> getList() {
        return list;
    }

    public int getPos() {
        return pos;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<ImageFullBean> list) {
        this.list = list;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves list null and pos 0, so receivers of this form must not rely on getList().
     */
    public LotteryRecodeBus(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public LotteryRecodeBus(int type, String id, List<ImageFullBean> list, int pos) {
        this.type = type;
        this.id = id;
        this.list = list;
        this.pos = pos;
    }
}
