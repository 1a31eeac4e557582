package it.jrc.emm.common.types.test;

import it.jrc.emm.common.types.EntityCategory;
import it.jrc.emm.common.types.EntityType;
import it.jrc.emm.common.types.EntityTypeDefinition;
import it.jrc.emm.common.types.EntityTypeManager;
import it.jrc.emm.common.types.EntityTypeManagerException;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test functionalities of the EntityType
 */
public class TestEntityType {

	/**
	 * A type made from values and one made from a definition match and print alike.
	 */
	@Test
	public void createMatchAndPrint() {
		EntityType fromValues = EntityType.createInstance((short) 100, "PER", EntityCategory.PERSON, "Person");
		EntityType fromDefinition = EntityType.createInstance(EntityTypeDefinition.PERSON);
		for (EntityType type : new EntityType[] { fromValues, fromDefinition }) {
			Assert.assertEquals("100,PER,PER,Person", type.toString());
			Assert.assertTrue(type.hasCategory(EntityCategory.PERSON));
			Assert.assertFalse(type.hasCategory(EntityCategory.OTHER));
			Assert.assertTrue(type.hasCode((short) 100));
			Assert.assertFalse(type.hasCode((short) 200));
			Assert.assertTrue(type.hasCodeName("PER"));
			Assert.assertFalse(type.hasCodeName("per"));
		}
	}

	/**
	 * Sorting the manager's types orders them by code, NULL first.
	 */
	@Test
	public void sortByCode() {
		EntityType[] types = EntityTypeManager.createInstance().getEntityTypes();
		Arrays.sort(types);
		Assert.assertEquals("NULL", types[0].getCodeName());
		Assert.assertEquals("PER", types[1].getCodeName());
		Assert.assertEquals("OTH", types[types.length - 1].getCodeName());
	}

	/**
	 * A type read from text equals its definition and is found among the types it was written from; a
	 * different code, code name or category does not equal the definition.
	 */
	@Test
	public void equalsDefinition() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityTypeManager p = EntityTypeManager.createInstanceFromString(m.typeDefinitionsToString());
		Assert.assertTrue(p.getType("PER").equals(EntityTypeDefinition.PERSON));
		Assert.assertTrue(m.containsType(p.getType("PER")));
		Assert.assertFalse(EntityType.createInstance((short) 101, "PER", EntityCategory.PERSON, "Person").equals(EntityTypeDefinition.PERSON));
		Assert.assertFalse(EntityType.createInstance((short) 100, "PERS", EntityCategory.PERSON, "Person").equals(EntityTypeDefinition.PERSON));
		Assert.assertFalse(EntityType.createInstance((short) 100, "PER", EntityCategory.OTHER, "Person").equals(EntityTypeDefinition.PERSON));
	}
}
