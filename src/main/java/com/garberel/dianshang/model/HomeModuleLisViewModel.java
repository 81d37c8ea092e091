/*
 * Fetches one page of goods for a list screen. The int type set by setType picks the endpoint, the
 * request fields and the response class. The caller sets type and categoryId, then calls getData,
 * which takes the page number from mPageInfo. Every branch builds a callback that posts success or
 * error into the one mLiveData, so the types differ only in the data class delivered.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.data.ContentDetailsData;
import com.garberel.dianshang.data.HomeModuleLisData;
import com.garberel.dianshang.data.HomeModuleLisData1;
import com.garberel.dianshang.data.HomeModuleLisData101;
import com.garberel.dianshang.data.HomeModuleLisData2;
import com.garberel.dianshang.data.HomeModuleLisData4;
import com.garberel.dianshang.help.PageInfo;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import unnamed.JsonPostRequests;

public class HomeModuleLisViewModel extends BaseViewModel {
public HomeModuleLisViewModel(@NonNull Application application) {
        super(application);
        }
    private String categoryId;
    private int type;
    private int sortType;
    /**
     * Paging state read by getData; it is set to null in onCleared.
     */
    public PageInfo mPageInfo=new PageInfo();
    public BaseLiveData<Resource<HomeModuleLisData>> mLiveData=new
            BaseLiveData<Resource<HomeModuleLisData>>();
    public BaseLiveData<Resource<ContentDetailsData>> mContentDetailsData=new
            BaseLiveData<Resource<ContentDetailsData>>();

    @Override
    public BaseBean createModel() {
        return null;
        }

    public void setType(int type) {
        this.type = type;
        }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        }


    public String getCategoryId() {
            // Never returns null, so callers can use the id without a null check.
            return categoryId == null ? "" : categoryId;
            }
        public void getData() {

            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("currentPage" , String.valueOf(mPageInfo.getPage()));

            String url = "/route/mall/index/goodsArea/goods/v1";
            // Starts null, so the simpleCallBack==null tests in the branch conditions below are
            // always true at that point.
            SimpleCallBack simpleCallBack=null;
            // Type 258 requests the scan endpoint and type 257 the favorites endpoint. Both are
            // parsed as HomeModuleLisData101, with only currentPage sent.
            if (type==258&&simpleCallBack==null) {
                //商品足迹
                simpleCallBack=new SimpleCallBack<HomeModuleLisData101>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData101 homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };

                url = "/route/user/goods/scan/v1";

                }
            else if (type==257&&simpleCallBack==null) {
                //商品收藏
                simpleCallBack=new SimpleCallBack<HomeModuleLisData101>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData101 homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };

                url = "/route/user/goods/favorites/v1";

                }
            else if (type== 0||type== 4
            &&simpleCallBack==null) {

                // Because && binds tighter than ||, and simpleCallBack is still null here, this
                // branch runs for both type 0 and type 4. Both use the coupon category endpoint,
                // so type 0 never reaches the category branch further down.
                SimpleCallBack<HomeModuleLisData4> simpleCallBack2=
                        new SimpleCallBack<HomeModuleLisData4>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData4 homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };
                url = "/route/coupon/goods/category/v1";

            // categoryId is added here only when it is non-empty.
            if (MyUtils .isNotEmpty(categoryId)) {
                paramMap .put("categoryId", categoryId);
            }
                simpleCallBack=simpleCallBack2;
            }
            else {

                // Type 0 has already been taken above, so only types 1 and 2 match here. They use
                // the category item endpoint, and categoryId is sent even when null.
                if (type==1||type== 0||type==2) {
                    paramMap .put("categoryId", categoryId);
                    url = "/route/category/page/item/v1";

                    if (type==2) {
                        simpleCallBack=new SimpleCallBack<HomeModuleLisData2>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData2 homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };

                }
                else if (type==1) {
                    simpleCallBack=new  SimpleCallBack<HomeModuleLisData1>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData1 homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };
                }

            } else if (type==3) {
                    // Type 3 keeps the default goods-area endpoint. It sends the page twice, as
                    // currentPage and pageNum, and sends categoryId as pageStyleId.
                    paramMap .put("pageNum",String.valueOf(mPageInfo.getPage()));
                    paramMap .put("pageStyleId", categoryId);
                }
            }

            // Any type without a specific callback, including 3 and unknown values, is parsed as
            // HomeModuleLisData.
            if (simpleCallBack==null) {
                simpleCallBack=new SimpleCallBack<HomeModuleLisData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.error(e));
                        }
                    @Override
                    public void onSuccess(HomeModuleLisData homeFragmentGoodsData) {
                        mLiveData.update(Resource.success(homeFragmentGoodsData));
                        }
                    };
                }

            // The anonymous callback's declared type decides which class the response JSON is
            // parsed into, so one request call serves every branch.
            JsonPostRequests.postJsonMap(paramMap, HttpManager
                    .post(url).baseUrl(UrlHelp.getBsseUrl()))
                    .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                    .execute(simpleCallBack);
            }

    @Override
    public void onCleared() {
        super.onCleared();
            // After this, getData must not be called, since it reads mPageInfo.getPage().
            mPageInfo=null;
        }

    }
