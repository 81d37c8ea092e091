/*
 * Renders a bottom-tab item from a MainTabBean by inflating item_main_tab and filling its title,
 * icon and count badge. setTabBean must run before setChecked or getTitle, because both read the
 * bean without a null check. setCont does check for a null bean. The base-class setters for
 * drawables, title and message have empty bodies, so the item's look comes only from the bean,
 * redrawn whenever the tab strip calls setChecked.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MainTabItemView extends BaseTabItem {
    private static String TAG = "MainTabItemView";
    private MainTabBean tabBean;
    private TextView tv_2;
    private ImageView image;
    private TextView tvCont;

    public MainTabItemView(@NonNull Context context) {
        this(context, null);
    }

    public MainTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {


    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public String getTitle() {
        return tabBean.getMenuName();
    }

    private boolean mChecked;

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;

        // Zero hides the badge and any other count shows it, with the text formatted by
        // MyUtils.getNumber.
        tvCont.setVisibility(tabBean.getCont() == 0 ? GONE : VISIBLE);
        tvCont.setText(MyUtils.getNumber(tabBean.getCont()));

        // Menu type 0 passes the bean's icon fields to the loader as they are. Any other type
        // prefixes them with a JPEG base64 data-URI header, so a value "abc" becomes
        // "data:image/jpeg;base64,abc".
        if (tabBean.getMenuType() == 0) {
            if (checked) {
                tv_2.setText(tabBean.getMenuName());
                tv_2.setTextColor(Color.parseColor(tabBean.getSelectFontCorlor()));
                MyImageLoader.getBuilder().into(image).load(tabBean.getIcon()).show();
                ColorStateList.valueOf(Color.parseColor(tabBean.getSelectFontCorlor()));
            } else {
                tv_2.setText(tabBean.getMenuName());
                tv_2.setTextColor(Color.parseColor(tabBean.getFontCorlor()));
                MyImageLoader.getBuilder().into(image).load(tabBean.getUnIcon()).show();
                ColorStateList.valueOf(Color.parseColor(tabBean.getFontCorlor()));
            }
        } else {
            if (checked) {
                tv_2.setText(tabBean.getMenuName());
                MyImageLoader.getBuilder().into(image).load("data:image/jpeg;base64," + tabBean.getSelectIconBase64()).show();
                // Color.parseColor throws IllegalArgumentException on an unparseable string;
                // catching it here leaves the text colour it already had.
                try {
                    tv_2.setTextColor(Color.parseColor(tabBean.getSelectFontCorlor()));
                } catch (Exception e) {

                }
            } else {
                tv_2.setText(tabBean.getMenuName());
                MyImageLoader.getBuilder().into(image).load("data:image/jpeg;base64," + tabBean.getIconBase64()).show();
                try {
                    tv_2.setTextColor(Color.parseColor(tabBean.getFontCorlor()));
                } catch (Exception e) {

                }
            }
        }


    }


    /**
     * Updates both the bean's count and the badge, so the next setChecked keeps the new value. It
     * does nothing without a bean, and skips the view update if the badge view is absent. For
     * example, 150 shows "99+" and 42 shows MyUtils.getNumber(42).
     */
    public void setCont(int cont) {
        if (tabBean != null) {
            tabBean.setCont(cont);
            if (tvCont != null) {
                tvCont.setVisibility(tabBean.getCont() == 0 ? GONE : VISIBLE);
                if (tabBean.getCont() > 99) {
                    tvCont.setText("99+");
                } else {
                    tvCont.setText(MyUtils.getNumber(tabBean.getCont()));
                }
            }
        }
    }

    /**
     * Only stores the reference and does not redraw, so setChecked must follow for the bean to
     * appear.
     */
    public void setTabBean(MainTabBean tabBean) {
        this.tabBean = tabBean;
    }

    public MainTabItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true puts the layout's children inside this view, which lets
        // findViewById resolve the title, icon and badge views below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        tv_2 = view.findViewById(R.id.tv_2);
        image = view.findViewById(R.id.image);
        tvCont = view.findViewById(R.id.tv_cont_value);
    }
}
