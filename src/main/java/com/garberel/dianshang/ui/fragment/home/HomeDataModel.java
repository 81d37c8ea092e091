/*
 * Holds one home page's layout data as parsed from a response: page-level fields plus an ordered
 * list of modules, each with a title, a type code, its own item list and a list of hot goods.
 * Every class here is a plain holder whose getters return the stored references, so a caller that
 * changes a returned list changes the model. Nothing is validated or defaulted, so any field
 * missing from the data stays 0 or null. toString methods nest, because each outer string
 * concatenates its lists, which in turn call their elements' toString.
 */
package com.garberel.dianshang.ui.fragment.home;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

/**
 * Top level of the page data. The int fields default to 0 when absent from the data.
 */
public class HomeDataModel extends BaseBean {

    private int dataVersion;
    private int id;
    private int pageType;
    /**
     * Modules in the order they appear in the data. This is null until set, and the getter hands
     * back this same list, not a copy.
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

    /**
     * One module of the home page. modeType is kept as a raw int, and this class does not
     * interpret it.
     */
    public static class HomePageModeVoListBean extends BaseBean{
        private int homePageId;
        private int id;
        private String modeTitle;
        private int modeType;
        /**
         * Items of this module. Null when the module carries none, so callers must check before
         * iterating.
         */
        private List<HomePageItemVoListBean> homePageItemVoList;
        /**
         * Hot goods for this module, typed as GoodsBean and not as the nested HotGoodList.
         */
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

        public List<HomePageItemVoListBean> getHomePageItemVoList() {
            return homePageItemVoList;
        }

        public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
            this.homePageItemVoList = homePageItemVoList;
        }

        public List<GoodsBean> getHotGoodsList() {
            return hotGoodsList;
        }

        public void setHotGoodsList(List<GoodsBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        @Override
        public String toString() {
            // Printing a module also prints every item and goods entry, so output grows with list
            // size.
            return "HomePageModeVoListBean{" +
                    "homePageId=" + homePageId +
                    ", id=" + id +
                    ", modeTitle='" + modeTitle + '\'' +
                    ", modeType=" + modeType +
                    ", homePageItemVoList=" + homePageItemVoList +
                    ", hotGoodsList=" + hotGoodsList +
                    '}';
        }

        /**
         * Flat goods holder whose ids and prices are all kept as text. No numeric parsing or
         * formatting happens here.
         */
        public static class HotGoodList{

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
                return "HotGoodList{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", smallImg='" + smallImg + '\'' +
                        ", originalPrice='" + originalPrice + '\'' +
                        ", salePrice='" + salePrice + '\'' +
                        '}';
            }
        }
    }

    @Override
    public String toString() {
        // The printed label is the literal "Cs{", not the class name, which matters when searching
        // logs for this object.
        return "Cs{" +
                "dataVersion=" + dataVersion +
                ", id=" + id +
                ", pageType=" + pageType +
                ", homePageModeVoList=" + homePageModeVoList +
                '}';
    }
}
