package it.jrc.emm.common.types.test;

import it.jrc.emm.common.types.EntityCategory;
import it.jrc.emm.common.types.EntityType;
import it.jrc.emm.common.types.EntityTypeManager;
import it.jrc.emm.common.types.EntityTypeManagerException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Test functionalities of the EntityTypeManager
 */
public class TestEntityTypeManager {

	
	/**
	 * Registering a type with a new code and name on a manager from createInstance is expected to
	 * complete without throwing.
	 */
	@Test
	public void registerType() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityType type = EntityType.createInstance((short)1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		m.registerType(type);
	}

	/**
	 * The same type object is registered twice, so the second call must throw; Assert.fail runs
	 * only if the duplicate is accepted.
	 */
	@Test(expected = EntityTypeManagerException.class)
	public void registerExistingType() throws EntityTypeManagerException {
		EntityTypeManager m = EntityTypeManager.createInstance();
		EntityType type = EntityType.createInstance((short)1000, "PER-FI", EntityCategory.PERSON, "fictional character");
		m.registerType(type);
		m.registerType(type);
		Assert.fail("Expected EntityTypeManagerException to be thrown");
	}

	
	
	/**
	 * A manual walkthrough run outside JUnit. It prints results instead of asserting, and it
	 * catches every exception so the later steps still run.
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
		// defs is read again after the 1000 registration. This text is what is later parsed into
		// duplicateM.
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
		EntityTypeManager duplicateM = null;
		try {
			// Output of typeDefinitionsToString is fed back into createInstanceFromString, so the
			// two formats must stay compatible for this round trip.
			duplicateM = EntityTypeManager.createInstanceFromString(defs);
		} catch (Exception e) {
			System.out.println("An exception that should not have happened !!! :-)");
		} 
		System.out.println("EntityTypeManager: type definitions");
		// duplicateM stays null if parsing threw, and then the listing is skipped.
		if ( duplicateM != null){
			defs = duplicateM.typeDefinitionsToString();
			System.out.print(defs);
		}

		
		System.out.println("End");

	}
	

}
