/*
 * Lets the user create or edit a shipping address that is held as the view model's AddressBean
 * model. start() passes an optional bean as an intent extra, and initView picks create or edit
 * mode by whether that bean is present. It then binds the model to the layout and wires the
 * clicks, the default switch, the LiveData observers, the list adapter and the
 * province-city-district picker. Saving checks the required fields in order and then calls onNext,
 * while deleting asks for confirmation and then calls deleteAddress. Each request reports through
 * its own LiveData stream, which shows a progress dialog while loading and closes the screen on an
 * ok result.
 */
package com.garberel.dianshang.ui.activity.address;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.databinding.ActivityNewAddressBinding;
import com.garberel.dianshang.model.NewAddressViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;

import io.reactivex.functions.Consumer;

public class NewAddressActivity extends BaseMActivity<NewAddressViewModel, ActivityNewAddressBinding> {
    private static String TAG = NewAddressActivity.class.getSimpleName();
    /**
     * Created in initJDCityPicker, which initView calls last; the select-address click handler
     * dereferences it.
     */
    private JDCityPicker cityPicker;
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();

    /**
     * Each click handler reads mViewModel.getModel() at click time, so it sees whatever the
     * bindings, the switch and the picker have written into the model so far.
     */
    private void initClick() {
        MyUtils.viewClicks(mBinding.clickSelectAddress, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                closrKeyboard();
                cityPicker.showCityPicker();
            }
        });
        MyUtils.viewClicks(mBinding.btnSave, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Validation stops at the first empty field, in this order: contact name, mobile,
                // province, detail address. For example, a form with a name but no mobile shows
                // only the mobile toast. Only province is checked for the area, because the picker
                // sets province, city and region together.
                AddressBean model = mViewModel.getModel();
                if(model.getConsignee().isEmpty()) {
                    ToastUtils.showToast(mContext, "请输入联系人姓名");
                } else if(model.getConsigneeMobile().isEmpty()){
                    ToastUtils.showToast(mContext,"请输入联系人手机号");
                } else if(model.getProvince().isEmpty()){
                    ToastUtils.showToast(mContext,"请选择所属地区");
                } else if(model.getDetailAddress().isEmpty()){
                    ToastUtils.showToast(mContext,"请输入详细地址");
                }else{
                    mViewModel.onNext();
                }
            }
        });
        //删除收货地址
        MyUtils.viewClicks(mBinding.tb.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The delete action is visible only in edit mode, so the model passed to
                // deleteAddress is the bean that arrived in the intent.
                new MyAlertDialog2.Builder()
                        .mMessage("确认删除该收货地址吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mViewModel.deleteAddress(mViewModel.getModel());
                            }
                        })
                        .setNeutralButton("取消", null)
                        .create()
                        .show(getSupportFragmentManager(), "show");
            }
        });
    }

    private void initJDCityPicker() {
        cityPicker = new JDCityPicker();
        // The picker is given the activity as its context before the config and the listener are
        // set.
        cityPicker.init(this);

        // With PRO_CITY_DIS the picker runs down to district level, so onSelected receives a
        // district to use for setRegion.
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mViewModel.getModel().setProvince(province.getName());
                mViewModel.getModel().setCity(city.getName());
                mViewModel.getModel().setRegion(district.getName());
                // Binding the same model again pushes the newly chosen province, city and region
                // into the layout.
                mBinding.setBean(mViewModel.getModel());
            }
        });
    }

    public static void start(Context context) {
        // Passing a null bean makes initView open in create mode.
        NewAddressActivity.start(context, null);
    }

    public static void start(Context context, AddressBean addressBean) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        // The bean travels as a Serializable extra and is read back in initView with
        // getSerializableExtra under the same key.
        intent.putExtra("addressBean", addressBean);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("addressBean");
        String title = "";
        // No bean means create mode: the delete action is hidden and the view model's own starting
        // model stays in place.
        if (addressBean == null) {
            mBinding.tb.tvRight.setVisibility(View.GONE);
            title = "新建收货地址";
        } else {
            mBinding.tb.tvRight.setVisibility(View.VISIBLE);
            mBinding.tb.tvRight.setText("删除");
            mViewModel.setModel(addressBean);
            // In edit mode, the first focus change on the phone field clears the stored mobile so
            // the user types it again. The listener then removes itself, so this happens only once
            // per screen.
            mBinding.edPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    mViewModel.getModel().setConsigneeMobile("");
                    mBinding.setBean(mViewModel.getModel());
                    mBinding.edPhone.setOnFocusChangeListener(null);
                }
            });
            title = "编辑收货地址";
        }
        setTitleString(title);
        // The bind comes after setModel, so edit mode shows the address that was passed in.
        mBinding.setBean(mViewModel.getModel());
        initClick();
        mBinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The default flag is stored as 1 or 0 rather than as a boolean, and it changes
                // only when the user toggles the switch.
                if (isChecked) {
                    mViewModel.getModel().setIsDefault(1);
                } else {
                    mViewModel.getModel().setIsDefault(0);
                }
            }
        });
        initLiveData();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The list scrolls horizontally, and its adapter comes from the view model, which owns its
        // data.
        mBinding.rv.setAdapter(mViewModel.getAdapter());
        initJDCityPicker();
    }

    private void initLiveData() {
        // Save results: an ok ResultBean shows the server message and closes the screen, while a
        // result that is not ok only shows the message, so the user stays on the form to correct
        // it.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            ToastUtils.showToast(mContext, data.getMsg());
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only the message is shown to the user; the failure code is not used.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
        // Delete results are handled like save results, except that an ok result closes the screen
        // without showing a toast.
        mViewModel.mDeleteLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()) {
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_address;
    }
}
