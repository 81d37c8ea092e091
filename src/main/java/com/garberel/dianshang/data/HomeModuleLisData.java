/*
 * Gson reads every HomeModuleLisData target through GoodsAreaReader, which deserializes the JSON
 * as the concrete subclass GoodsArea so the items come out as GoodsAreaBean.
 */
package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsAreaBean;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * A page of a goods module list. The subclasses name the item type of each route; this class
 * itself serves the goods-area route, whose answer is read as a page of GoodsAreaBean.
 */
@JsonAdapter(HomeModuleLisData.GoodsAreaReader.class)
public class HomeModuleLisData<T> extends BaseDataMolder<T> {

    /**
     * Fixes T to GoodsAreaBean in the class declaration, which gives Gson an item type it can
     * read.
     */
    static class GoodsArea extends HomeModuleLisData<GoodsAreaBean> {
    }

    static class GoodsAreaReader implements JsonDeserializer<HomeModuleLisData<?>> {
        @Override
        public HomeModuleLisData<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // typeOfT is ignored, so any target read through this reader becomes a GoodsArea,
            // whatever item type was asked for.
            return context.deserialize(json, GoodsArea.class);
        }
    }
}
