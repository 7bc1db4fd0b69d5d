/*
 * An immutable record of one shop: ids for the shop, province, city, area and industry, plus its
 * name, business scope, address and description. All are set once by the constructor and read back
 * through getters, with no checks or defaults.
 */
package unnamed;

public class ShopInfo {
	private final int shopId;
	private final String shopName;
	private final int provinceId;
	private final int cityId;
	private final int areaId;
	private final int industryId;
	private final String businessScope;
	private final String address;
	private final String description;

	/**
	 * Arguments are stored exactly as given; the strings may be null and the ids are not
	 * range-checked.
	 */
	public ShopInfo(int shopId, String shopName, int provinceId, int cityId, int areaId,
			int industryId, String businessScope, String address, String description) {
		this.shopId = shopId;
		this.shopName = shopName;
		this.provinceId = provinceId;
		this.cityId = cityId;
		this.areaId = areaId;
		this.industryId = industryId;
		this.businessScope = businessScope;
		this.address = address;
		this.description = description;
	}

	public int getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public int getCityId() {
		return cityId;
	}

	public int getAreaId() {
		return areaId;
	}

	public int getIndustryId() {
		return industryId;
	}

	public String getBusinessScope() {
		return businessScope;
	}

	public String getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}
}
