/*
 * Queues wish-list writes on one static single-thread executor, so they run off the calling thread
 * and one after another in the order they were submitted. Each task fetches the DAO afresh through
 * DBInstance. The methods return at once, and nothing reports when or whether a write finished.
 */
package com.garberel.dianshang.help;

import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.roomabout.WishListBeanDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Changes to the local wish list (Room, keyed by goodsId). Room refuses queries on the main
 * thread, so every change runs on one background thread, in the order it was asked for.
 */
public final class WishHelp {

    /**
     * With a single thread, the read in add and its following insert or update are never
     * interleaved with another WishHelp change.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private WishHelp() {
    }

    private static WishListBeanDao dao() {
        return DBInstance.getRoomWishListBase().getWishListBeanDao();
    }

    /**
     * Puts the goods on the wish list. A bean without a number counts as one. Goods already on the
     * list keep their row: its number grows by the added amount and the other fields take the new
     * bean's values.
     */
    public static void add(final WishListBean bean) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Example: an existing row holding 2 and a bean with number 0 end as 3; when no
                // row exists, the bean is inserted with 1.
                int added = bean.getNumber() > 0 ? bean.getNumber() : 1;
                WishListBean old = dao().getPersonByUid(bean.getGoodsId());
                if (old == null) {
                    // The caller's bean object is itself changed, on the executor thread.
                    bean.setNumber(added);
                    dao().insert(bean);
                } else {
                    bean.setNumber(old.getNumber() + added);
                    dao().update(bean);
                }
            }
        });
    }

    /**
     * Saves the bean over the row with the same goodsId.
     */
    public static void upData(final WishListBean bean) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                dao().update(bean);
            }
        });
    }

    /**
     * Removes the row with the bean's goodsId.
     */
    public static void delete(final WishListBean bean) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                dao().delete(bean);
            }
        });
    }

    /**
     * Removes the rows of all the given goods ids. The list is copied first, so the caller may
     * change it afterwards.
     */
    public static void delete(List<String> goodsIds) {
        final List<String> ids = new ArrayList<>(goodsIds);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                dao().delete(ids);
            }
        });
    }
}
