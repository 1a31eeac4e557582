/*
 * JUnit tests exercise EntityTypeManager: registering types, refusing duplicates, looking types up
 * by code and code name, and writing the definitions to text and reading them back. Each test
 * builds its own manager through createInstance, so registrations never carry over between tests.
 * A main method runs the same scenarios by printing for manual inspection, chaining them on one
 * manager so each step sees the previous step's registrations.
 */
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
 * Test functionalities of the EntityTypeManager
 */
public class TestEntityTypeManager {

	
	/**
	 * Code 1000 and name PER-FI must be free among the defaults; the test passes as long as
	 * registerType throws nothing.
	 */
	@Test
	public void registerType() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityType type = EntityType.createInstance((short)1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		m.registerType(type);
	}

	@Test(expected = EntityTypeManagerException.class)
	public void registerExistingType() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityType type = EntityType.createInstance((short)1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		m.registerType(type);
		// The second call with the same instance must throw; the fail line after it only runs if
		// it does not, and its AssertionError then fails the test.
		m.registerType(type);
		Assert.fail("Expected EntityTypeManagerException to be thrown");
	}

	/**
	 * A manager from createInstance holds every default type.
	 */
	@Test
	public void defaultTypes() {
		EntityTypeManager m = EntityTypeManager.createInstance();
		Assert.assertEquals(EntityTypeDefinition.values().length, m.getEntityTypes().length);
		for (EntityTypeDefinition def : EntityTypeDefinition.values()) {
			// Lookup goes by each definition's code and compares the result with equals against
			// the definition value itself.
			Assert.assertTrue(m.getType(def.getCode()).equals(def));
		}
	}

	/**
	 * Null, a used code and a used code name are refused, each leaving the manager unchanged.
	 */
	@Test
	public void registerRejected() {
		EntityTypeManager m = EntityTypeManager.createInstance();
		// The text form serves as a snapshot, so comparing it after each refusal shows that no
		// partial registration took place.
		String before = m.typeDefinitionsToString();
		// Null comes first, then an entry reusing the default code 700, then one with the fresh
		// code 1001 but the already used code name ORG-PP.
		EntityType[] rejected = { null,
				EntityType.createInstance((short) 700, "ORG-EU", EntityCategory.ORGANISATION, "eu_organisation"),
				EntityType.createInstance((short) 1001, "ORG-PP", EntityCategory.ORGANISATION, "eu_organisation") };
		for (EntityType type : rejected) {
			try {
				m.registerType(type);
				Assert.fail("Expected EntityTypeManagerException for " + type);
			} catch (EntityTypeManagerException e) {
				Assert.assertEquals(before, m.typeDefinitionsToString());
			}
		}
		// Neither the new name from the code clash nor the new code from the name clash may have
		// been recorded, and code 700 must still map to its default type.
		Assert.assertFalse(m.codeNameExists("ORG-EU"));
		Assert.assertFalse(m.codeExists((short) 1001));
		Assert.assertEquals("TIM", m.getType((short) 700).getCodeName());
	}

	/**
	 * A registered type is found by code and code name; unknown ones are not.
	 */
	@Test
	public void lookUps() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityType type = EntityType.createInstance((short) 1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		m.registerType(type);
		// assertSame checks that the manager hands back the registered instance itself, not an
		// equal copy.
		Assert.assertSame(type, m.getType((short) 1000));
		Assert.assertSame(type, m.getType("PER-FI"));
		Assert.assertTrue(m.containsType(type));
		Assert.assertTrue(m.codeExists((short) 1000));
		Assert.assertTrue(m.codeNameExists("PER-FI"));
		Assert.assertTrue(Arrays.asList(m.getEntityTypes()).contains(type));
		Assert.assertNull(m.getType((short) 1001));
		Assert.assertNull(m.getType("PER-XX"));
	}

	/**
	 * The text of a manager reads back into the same types.
	 */
	@Test
	public void readBackFromString() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		// Types are matched by code and compared by their toString form, so the order of types in
		// the two arrays does not matter.
		EntityTypeManager p = EntityTypeManager.createInstanceFromString(m.typeDefinitionsToString());
		Assert.assertEquals(m.getEntityTypes().length, p.getEntityTypes().length);
		for (EntityType type : m.getEntityTypes()) {
			Assert.assertEquals(type.toString(), p.getType(type.getCode()).toString());
		}
	}

	/**
	 * Lines with the wrong field count, a non-numerical code, an unknown category or a repeated
	 * code are refused.
	 */
	@Test
	public void readBadStrings() {
		// In order: three fields instead of four, the letter O in place of zero in the code, the
		// unknown category XXX, and code 100 on two lines.
		String[] bad = { "100,PER,PER", "1OO,PER,PER,Person", "100,PER,XXX,Person",
				"100,PER,PER,Person" + System.lineSeparator() + "100,PER2,PER,Person" };
		for (String definitions : bad) {
			try {
				EntityTypeManager.createInstanceFromString(definitions);
				Assert.fail("Expected EntityTypeManagerException for " + definitions);
			} catch (EntityTypeManagerException e) {
				// expected
			}
		}
	}

	
	
	/**
	 * Each step reuses m, so the clash attempts run after PER-FI was added, and defs parsed later
	 * still holds the text captured right after that registration.
	 */
	public static void main(String[] args) {

		System.out.println("Create an instance of entity type manager with default typoe definitions");
		System.out.println("-------------------------------");
		EntityTypeManager m = EntityTypeManager.createInstance();
		String defs = m.typeDefinitionsToString();
		System.out.println("EntityTypeManager: type definitions");
		System.out.print(defs);

		
		System.out.println("-------------------------------");
		EntityType type = EntityType.createInstance((short)1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		System.out.println("Adding new type: " + type.toString() );
		try {
			m.registerType(type);
		} catch (Exception e) {
			System.out.println("An exception that should not have happened !!! :-)");
		} 
		defs = m.typeDefinitionsToString();
		System.out.println("EntityTypeManager: type definitions");
		System.out.print(defs);
		
		System.out.println("-------------------------------");
		System.out.println("Try to add the same type (which should not work): " + type.toString() );
		try {
			m.registerType(type);
		} catch (Exception e) {
			System.out.println(e);
		}
		
		System.out.println("-------------------------------");
		type = EntityType.createInstance((short)700, "ORG-EU", EntityCategory.ORGANISATION, "eu_organisation");
		System.out.println("Try to add a new type with an existing code (which should not work): " + type.toString() );
		System.out.println("Adding new type: " + type.toString() );
		try {
			m.registerType(type);
		} catch (Exception e) {
			System.out.println(e);
		}

		System.out.println("-------------------------------");
		type = EntityType.createInstance((short)1001, "ORG-PP", EntityCategory.ORGANISATION, "eu_organisation");
		System.out.println("Try to add a new type with an existing code name (which should not work): " + type.toString() );
		System.out.println("Adding new type: " + type.toString() );
		try {
			m.registerType(type);
		} catch (Exception e) {
			System.out.println(e);
		}
		
		System.out.println("-------------------------------");
		System.out.println("Create a new entity type manager via reading the definitions from string: ");
		// duplicateM stays null if parsing throws, and the null check below then skips printing.
		EntityTypeManager duplicateM = null;
		try {
			duplicateM = EntityTypeManager.createInstanceFromString(defs);
		} catch (Exception e) {
			System.out.println("An exception that should not have happened !!! :-)");
		} 
		System.out.println("EntityTypeManager: type definitions");
		if ( duplicateM != null){
			defs = duplicateM.typeDefinitionsToString();
			System.out.print(defs);
		}

		
		System.out.println("End");

	}
	

}
