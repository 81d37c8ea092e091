package com.garberel.dianshang.data;

/**
 * A page of a goods module list. The subclasses name the item type of each route; this class
 * itself serves the goods-area route.
 */
public class HomeModuleLisData<T> extends BaseDataMolder<T> {

}
