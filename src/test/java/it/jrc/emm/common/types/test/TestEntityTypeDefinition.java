package it.jrc.emm.common.types.test;

import it.jrc.emm.common.types.EntityCategory;
import it.jrc.emm.common.types.EntityTypeDefinition;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test functionalities of the EntityTypeDefinition
 */
public class TestEntityTypeDefinition {

	/**
	 * Default types are found by code and by code name; unknown ones give null.
	 */
	@Test
	public void getType() {
		Assert.assertEquals(EntityTypeDefinition.LOCATION_CITY, EntityTypeDefinition.getType((short) 301));
		Assert.assertEquals(EntityTypeDefinition.LOCATION_CITY, EntityTypeDefinition.getType("LOC-CI"));
		Assert.assertNull(EntityTypeDefinition.getType((short) 999));
		Assert.assertNull(EntityTypeDefinition.getType("LOC-XX"));
	}

	/**
	 * A definition is of its own type only and has its own category only.
	 */
	@Test
	public void isOfTypeAndHasCategory() {
		Assert.assertTrue(EntityTypeDefinition.LOCATION_CITY.isOfType(EntityTypeDefinition.LOCATION_CITY));
		Assert.assertFalse(EntityTypeDefinition.LOCATION_CITY.isOfType(EntityTypeDefinition.LOCATION));
		Assert.assertTrue(EntityTypeDefinition.LOCATION_CITY.hasCategory(EntityCategory.LOCATION));
		Assert.assertFalse(EntityTypeDefinition.LOCATION_CITY.hasCategory(EntityCategory.ORGANISATION));
	}

	/**
	 * One string per constant, in declaration order.
	 */
	@Test
	public void getAvailableTypesDefinitions() {
		String[] definitions = EntityTypeDefinition.getAvailableTypesDefinitions();
		Assert.assertEquals(EntityTypeDefinition.values().length, definitions.length);
		Assert.assertEquals("PERSON:PERSON:Person:100:PER", definitions[1]);
	}
}
