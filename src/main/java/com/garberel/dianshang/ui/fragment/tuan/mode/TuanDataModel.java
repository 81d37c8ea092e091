/*
 * Data beans for a page layout. The top level carries a data version, an id, a page type and a
 * list of modules. Each module has a title, a type, a list of items and a list of hot goods. A
 * nested plain class holds a goods summary with string prices. The types only store values through
 * getters and setters and print them in toString.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

/**
 * Root of the page data. homePageModeVoList keeps the module order of the list it was given.
 */
public class TuanDataModel extends BaseBean {

    private int dataVersion;
    private int id;
    private int pageType;
    /**
     * Null until set, so callers should check it before iterating.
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
        // Printed with the label "Cs" rather than the class name, which matters when searching
        // logs.
        return "Cs{" +
                "dataVersion=" + dataVersion +
                ", id=" + id +
                ", pageType=" + pageType +
                ", homePageModeVoList=" + homePageModeVoList +
                '}';
    }

    /**
     * One module of the page. modeType is stored as a raw int, and no meaning for its values is
     * set here.
     */
    public static class HomePageModeVoListBean extends BaseBean {

        /**
         * Id of the page this module belongs to, kept apart from the module's own id.
         */
        private int homePageId;
        private int id;
        private String modeTitle;
        private int modeType;
        /**
         * Item entries of the module, stored as given and possibly null.
         */
        private List<HomePageItemVoListBean> homePageItemVoList;
        /**
         * Hot goods for the module, held as GoodsBean objects.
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
         * Goods summary in which every field, prices included, is a String. No parsing or
         * formatting of prices is done here.
         */
        public static class HotGoodList {

            private String id;
            private String name;
            private String originalPrice;
            private String salePrice;
            private String smallImg;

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

            public String getSmallImg() {
                return smallImg;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }

            @Override
            public String toString() {
                // The fields are printed in a different order from their declaration: smallImg
                // comes before the two prices.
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
}
