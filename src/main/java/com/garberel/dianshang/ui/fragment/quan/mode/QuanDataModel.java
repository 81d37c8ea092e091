/*
 * Holds a page's module data as plain beans. A top-level object carries a version, an id, a page
 * type and an ordered list of modules. Each module carries its own ids, title and type, an item
 * list and a hot goods list. Every field has a matching getter and setter with no checks, so ints
 * stay 0 and lists stay null until they are set. QuanVM uses this class as the model type
 * parameter for its base view model.
 */
package com.garberel.dianshang.ui.fragment.quan.mode;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

/**
 * Extends BaseBean so it can be used where the base library expects its bean type.
 */
public class QuanDataModel extends BaseBean {
    
    private int dataVersion;
    private int id;
    private int pageType;
    /**
     * The modules in page order, null until set. Its getter returns this same list, not a copy, so
     * changes made through it show in this bean.
     */
    private List<HomePageModeVoListBean> homePageModeVoList;
    
    public int getDataVersion() {
        return dataVersion;
    }
    
    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getPageType() {
        return pageType;
    }
    
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
    
    public List<HomePageModeVoListBean> getHomePageModeVoList() {
        return homePageModeVoList;
    }
    
    public void setHomePageModeVoList(List<HomePageModeVoListBean> homePageModeVoList) {
        this.homePageModeVoList = homePageModeVoList;
    }
    
    @Override
    public String toString() {
        // String concatenation calls each module's toString, so printing this object also prints
        // every nested item and goods list. A list that was never set prints as null.
        return "Cs{" + "dataVersion=" + dataVersion + ", id=" + id + ", pageType=" + pageType + ", homePageModeVoList=" + homePageModeVoList + '}';
    }
    
    /**
     * A static nested class, so each module can be created on its own without an enclosing
     * QuanDataModel instance.
     */
    public static class HomePageModeVoListBean extends BaseBean {
        
        private int homePageId;
        private int id;
        private String modeTitle;
        private int modeType;
        /**
         * Two independent lists that are not kept in sync. Either or both can be null, and the
         * getters return the stored references.
         */
        private List<HomePageItemVoListBean> homePageItemVoList;
        private List<GoodsBean> hotGoodsList;
        
        public int getHomePageId() {
            return homePageId;
        }
        
        public void setHomePageId(int homePageId) {
            this.homePageId = homePageId;
        }
        
        public int getId() {
            return id;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public String getModeTitle() {
            return modeTitle;
        }
        
        public void setModeTitle(String modeTitle) {
            this.modeTitle = modeTitle;
        }
        
        public int getModeType() {
            return modeType;
        }
        
        public void setModeType(int modeType) {
            this.modeType = modeType;
        }
        
        public List<GoodsBean> getHotGoodsList() {
            return hotGoodsList;
        }
        
        public void setHotGoodsList(List<GoodsBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }
        
        public List<HomePageItemVoListBean> getHomePageItemVoList() {
            return homePageItemVoList;
        }
        
        public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
            this.homePageItemVoList = homePageItemVoList;
        }
        
        @Override
        public String toString() {
            // The title is printed in single quotes so that an empty title can be told apart from
            // a missing one, which prints as null.
            return "HomePageModeVoListBean{" + "homePageId=" + homePageId + ", id=" + id + ", modeTitle='" + modeTitle + '\'' + ", modeType=" + modeType + ", homePageItemVoList=" + homePageItemVoList + ", hotGoodsList=" + hotGoodsList + '}';
        }
        
        /**
         * A plain holder of string fields, so ids and prices are kept as text exactly as set.
         * Unlike the two classes around it, it does not extend BaseBean.
         */
        public static class HotGoodList {
            
            private String id;
            private String name;
            private String smallImg;
            private String originalPrice;
            private String salePrice;
            
            public String getId() {
                return id;
            }
            
            public void setId(String id) {
                this.id = id;
            }
            
            public String getName() {
                return name;
            }
            
            public void setName(String name) {
                this.name = name;
            }
            
            public String getSmallImg() {
                return smallImg;
            }
            
            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }
            
            public String getOriginalPrice() {
                return originalPrice;
            }
            
            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }
            
            public String getSalePrice() {
                return salePrice;
            }
            
            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }
            
            @Override
            public String toString() {
                return "HotGoodList{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", smallImg='" + smallImg + '\'' + ", originalPrice='" + originalPrice + '\'' + ", salePrice='" + salePrice + '\'' + '}';
            }
        }
    }
}
