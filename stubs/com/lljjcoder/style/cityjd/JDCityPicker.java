// Stand-in for the JD-style city picker's JDCityPicker (liji.library.dev:citypickerview), which no registry serves.
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Bottom dialog that picks a province, then one of its cities, then one of its districts, from
 * the table in JDCityData. The row above the list shows what has been picked so far; tapping an
 * entry there goes back to that level. Picking a district closes the dialog and reports all
 * three; "取消" or the back key closes it and reports onCancel.
 */
public class JDCityPicker {
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    private Context mContext;
    private JDCityConfig mConfig;
    private OnCityItemClickListener mListener;

    private Dialog mDialog;
    private ListView mListView;
    private final TextView[] mLevelTabs = new TextView[3];
    private int mLevel;
    private int mProvince = -1;
    private int mCity = -1;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(JDCityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Opens the picker at the province list, with nothing picked yet.
     */
    public void showCityPicker() {
        mProvince = -1;
        mCity = -1;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(createContentView());
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showLevel(LEVEL_PROVINCE);
        mDialog.show();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleRow = new LinearLayout(mContext);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = createText("所在地区", 16, Color.BLACK);
        titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = createText("取消", 14, Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        titleRow.addView(cancel);
        root.addView(titleRow);

        LinearLayout tabRow = new LinearLayout(mContext);
        for (int i = 0; i < mLevelTabs.length; i++) {
            final int level = i;
            mLevelTabs[i] = createText("", 14, Color.BLACK);
            mLevelTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (level < mLevel) {
                        showLevel(level);
                    }
                }
            });
            tabRow.addView(mLevelTabs[i]);
        }
        root.addView(tabRow);

        mListView = new ListView(mContext);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPicked(position);
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(320)));
        return root;
    }

    private void onPicked(int position) {
        if (mLevel == LEVEL_PROVINCE) {
            mProvince = position;
            mCity = -1;
            showLevel(LEVEL_CITY);
        } else if (mLevel == LEVEL_CITY) {
            mCity = position;
            showLevel(LEVEL_DISTRICT);
        } else {
            String[] districts = JDCityData.districtNames(mProvince, mCity);
            ProvinceBean province = new ProvinceBean(JDCityData.provinceNames()[mProvince]);
            CityBean city = new CityBean(JDCityData.cityNames(mProvince)[mCity]);
            DistrictBean district = new DistrictBean(districts[position]);
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onSelected(province, city, district);
            }
        }
    }

    /**
     * Lists the entries of a level and updates the row of picked names: levels above show their
     * pick, this level shows "请选择", levels below are hidden.
     */
    private void showLevel(int level) {
        mLevel = level;
        String[] names;
        if (level == LEVEL_PROVINCE) {
            names = JDCityData.provinceNames();
        } else if (level == LEVEL_CITY) {
            names = JDCityData.cityNames(mProvince);
        } else {
            names = JDCityData.districtNames(mProvince, mCity);
        }
        mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));

        String[] picked = {
                mProvince >= 0 ? JDCityData.provinceNames()[mProvince] : null,
                mCity >= 0 ? JDCityData.cityNames(mProvince)[mCity] : null,
                null
        };
        for (int i = 0; i < mLevelTabs.length; i++) {
            if (i < level) {
                mLevelTabs[i].setText(picked[i]);
                mLevelTabs[i].setVisibility(View.VISIBLE);
            } else if (i == level) {
                mLevelTabs[i].setText("请选择");
                mLevelTabs[i].setVisibility(View.VISIBLE);
            } else {
                mLevelTabs[i].setVisibility(View.GONE);
            }
        }
    }

    private TextView createText(String text, int sp, int color) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        return view;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }
}
