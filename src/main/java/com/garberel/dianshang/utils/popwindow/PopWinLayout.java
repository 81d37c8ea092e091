/*
 * Builds a drop-down menu: the layout inflates its own list markup, fills it from the constructor
 * flag and becomes the content of a PopupWindow. showPopView and hidePopView open and close that
 * window under the ImageView given to setDropDownBtn, and do nothing until it is set. popWinIsShow
 * tracks whether the menu is open, and stays true for 100 ms more when the window closes on its
 * own. A tapped row reports its position and text to the ICallback, then closes the menu.
 */
package com.garberel.dianshang.utils.popwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

import java.util.ArrayList;
import java.util.List;

public class PopWinLayout extends LinearLayout {
	
	private Context mContext;
	private View view;
	
	//下拉布局窗口属性
	private ListView lv;
	private PopWindowAdapter adapter;
	/**
	 * Raw list whose elements must all be PopModel, since the adapter and the row click handler
	 * treat them as such.
	 */
	private List data = new ArrayList<>();
	private int windowWidth = 363;
	private ImageView asDropDownView;
	private PopupWindow window;
	private Boolean popWinIsShow = false;
	//定义一个等待时间 再次点击即为自动关闭的关闭弹窗事件
    private Handler handler = new Handler(new Handler.Callback() {
    	@Override
		public boolean handleMessage(Message msg) {
			if(msg.what == 0) {
				popWinIsShow = false;
			}
			return false;
		}   	
    });
	//下拉布局窗口属性
	
	//下拉布局点击事件回调接口 
	private ICallback mICallback;
	
	/**
	 * Order matters: the markup is inflated before initPop looks up the list, data is filled
	 * before the adapter wraps it, and listeners need the window and list that initPop creates.
	 */
	public PopWinLayout(Context context, boolean isCj, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initView();
		initLocalData(isCj);
		initPop();
		initLisener();
		
	}
	
	private void initLisener() {
		//设置监听关闭  设置一个延迟操作 用于关闭
		 window.setOnDismissListener(new PopupWindow.OnDismissListener() {    
				@Override    
				public void onDismiss() {    
					// The reset waits 100 ms, so a caller reading getPopWinStatus right after an
					// outside-touch dismissal still sees true.
					handler.sendEmptyMessageDelayed(0, 100);
				}    
			});
		//设置item选项点击实现方法
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				mICallback.onItemClick(position,((PopModel) data.get(position)).getText());
				hidePopView();
			}
		});
		
	}

	private void initLocalData(boolean isCj) {
		// Either branch gives two rows; the "积分商城" entry comes first when isCj is true and second
		// otherwise.
		if(isCj) {
			data.add(new PopModel(R.drawable.pop_bs,"积分商城"));
			data.add(new PopModel(R.drawable.cjpop_scsy,"商城首页"));	
		}else {
			data.add(new PopModel(R.drawable.pop_scdd,"商城订单"));
			data.add(new PopModel(R.drawable.pop_bs,"积分商城"));
		}	
	}

	private void initPop() {
		lv = (ListView) view.findViewById(R.id.lv_pop_list);
		adapter = new PopWindowAdapter(mContext, R.layout.menu_popup_window_item, data);
		lv.setAdapter(adapter);
		
		// Inflating with this as root attaches the markup and returns this layout, so view is the
		// same object passed here.
		window = new PopupWindow(this);
		//设置弹窗页面
		window.setContentView(view);
		window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		//设置宽度
		window.setWidth(windowWidth);
		//设置非焦点区域可以点击
		window.setOutsideTouchable(true);	
	}

	private void initView() {
		view = LayoutInflater.from(mContext).inflate(R.layout.menu_popup_window, this);
	}
	
	public Boolean getPopWinStatus() {
		return this.popWinIsShow;
	}
	
	
	public void hidePopView() {
		if (null != asDropDownView) {
			window.dismiss();
			popWinIsShow = false;
		}
	}

	public void setData(List data) {
		this.data = data;
		// the adapter keeps its own list reference, so it is rebuilt on the new list
		adapter = new PopWindowAdapter(mContext, R.layout.menu_popup_window_item, data);
		lv.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public void setDropDownBtn(ImageView v) {
		this.asDropDownView = v;
	}

	public void setICallback(ICallback iCallback) {
		this.mICallback = iCallback;
	}
	
	public void setPopWinStatus(Boolean popWinStatus) {
		this.popWinIsShow = popWinStatus;
	}

	public void showPopView() {
		if (null != asDropDownView) {
			// Gravity.RIGHT lines the window up with the anchor's right side, then shifts it 30 px
			// right and 13 px below the anchor.
			window.showAsDropDown(asDropDownView, 30, 13, Gravity.RIGHT);
			popWinIsShow = true;
		}
	}
	
	public interface ICallback {

		void onItemClick(int position,String text);

	}
	
	
}
