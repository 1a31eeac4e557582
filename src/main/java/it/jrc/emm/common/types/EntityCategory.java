/*
 * Fixed set of entity categories, each carrying a three-letter short name that a static lookup map
 * turns back into its constant.
 */
package it.jrc.emm.common.types;

import java.util.HashMap;

public enum EntityCategory {
	PERSON("PER"), ORGANISATION("ORG"), LOCATION("LOC"), IDENTIFIER("IDT"), PRODUCT(
			"PRO"), EVENT("EVT"), TIMEX("TIM"), NUMEX("NUM"), OTHER("OTH");

	private final String categoryName;

	private static final HashMap<String, EntityCategory> myCategories = new HashMap<String, EntityCategory>();
	static {
		for (EntityCategory c : EntityCategory.values()) {
			myCategories.put(c.categoryName, c);
		}
	}

	private EntityCategory(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getName() {
		return this.categoryName;
	}

	/**
	 * Exact, case-sensitive lookup; an unknown name, a lowercase variant or null yields null.
	 */
	public static EntityCategory getCategory(String categoryName) {
		return myCategories.get(categoryName);
	}
}
