// Stands in for the goods entity of the maker's data library (not in this repository; the goods
// come from an outside billing service). Holds what VipPriceAdapter shows.
package com.zaltabex.lib_data.entity.goods;

public class GoodsEntity {
    private final String goods_name;
    private final String original_price;
    private final String goods_price;
    private final int vip_type;
    private final String goods_badge;

    public GoodsEntity(String goods_name, String original_price, String goods_price, int vip_type,
            String goods_badge) {
        this.goods_name = goods_name;
        this.original_price = original_price;
        this.goods_price = goods_price;
        this.vip_type = vip_type;
        this.goods_badge = goods_badge;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getGoods_badge() {
        return goods_badge;
    }
}
