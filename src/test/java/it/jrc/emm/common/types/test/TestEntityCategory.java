package it.jrc.emm.common.types.test;

import it.jrc.emm.common.types.EntityCategory;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test functionalities of the EntityCategory
 */
public class TestEntityCategory {

	/**
	 * A three-letter name gives its category; any other string gives null.
	 */
	@Test
	public void getCategory() {
		Assert.assertEquals(EntityCategory.LOCATION, EntityCategory.getCategory("LOC"));
		Assert.assertNull(EntityCategory.getCategory("loc"));
		Assert.assertNull(EntityCategory.getCategory("LOCATION"));
	}
}
