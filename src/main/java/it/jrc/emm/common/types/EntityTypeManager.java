package it.jrc.emm.common.types;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * helper class encompasses types of entities by maintaining:
 * <ul>
 * <li>entity types data structure- A hash-set storing available types</li>
 * <li>mapping between code names and entity types</li>
 * <li>mapping between numerical code of entities and entity types</li>
 * </ul>
 * 
 * Type definitions:
 * <ul>
 * <li>short integer numerical <strong>code</strong></li>
 * <li><strong>codeName</strong> - a name following the rules of variable names</li>
 * <li><strong>Category</strong> - one of those defined
 * in <code>EntityCategory</code> class</li>
 * <li><strong>Definition</strong> - free text defining the object</li>
 * </ul>
 * example (code- codeName- category- definition):<br/>
 * 100- PER- EntityCategory.PERSON- Person
 * 
 */
public class EntityTypeManager {

	/**
	 * The set and the two maps hold the same types; registerType is the only writer and updates
	 * all three together.
	 */
	private Set<EntityType> types = new HashSet<EntityType>();
	private Map<Short, EntityType> mapCodeToType = new HashMap<Short, EntityType>();
	private Map<String, EntityType> mapCodeNameToType = new HashMap<String, EntityType>();

	/**
	 * Adds an entity type to this manager. Check if type with same attributes
	 * already exists<br/>
	 * 
	 * @param type
	 * @throws EntityTypeManagerException
	 */
	public void registerType(EntityType type) throws EntityTypeManagerException {

		if (type == null) {
			throw new EntityTypeManagerException("Entity Type object is null");
		}

		short code = type.getCode();
		String codeName = type.getCodeName();

		// All checks run before any insert, so a rejected type leaves the set and both maps
		// unchanged. Code and code name must each be unique across registered types.
		if (containsType(type)) {
			throw new EntityTypeManagerException("Type: " + code + ":"
					+ codeName + " already exists");
		}
		if (codeExists(code)) {
			throw new EntityTypeManagerException("Code: "
					+ code
					+ " is already in use to encode an existing type");
		}
		if (codeNameExists(codeName)) {
			throw new EntityTypeManagerException("Code name: "
					+ codeName
					+ " is already in use to encode an existing type");
		}

		types.add(type);
		mapCodeNameToType.put(codeName, type);
		mapCodeToType.put(code, type);
	}

	/**
	 * check if a certain type is already registered, idential to a given object
	 * 
	 * @param type
	 * @return true if found.
	 */
	public boolean containsType(EntityType type) {
		return types.contains(type);
	}

	/**
	 * check if a given code exists for a type
	 * 
	 * @param code
	 * @return true if exists
	 */
	public boolean codeExists(short code) {
		return mapCodeToType.containsKey(code);
	}

	/**
	 * check if a given code name exists for a type
	 * 
	 * @param codeName
	 * @return true if exists
	 */
	public boolean codeNameExists(String codeName) {
		return mapCodeNameToType.containsKey(codeName);
	}

	private void registerDefaultTypes() {
		try {
			// Registers in enum declaration order; the enum codes and code names are all distinct,
			// so the uniqueness checks pass.
			for (EntityTypeDefinition def : EntityTypeDefinition.values()) {
				registerType(EntityType.createInstance(def));
			}
		} catch (EntityTypeManagerException e) {
			System.out
					.println("Entity Type Manager: Problem encountered while creating default entity types.");
			System.out.println(e);
			System.exit(0);
		}
	}

	private EntityTypeManager() {

	}

	/**
	 * Creates an instance of the manager and loads default types (see
	 * {@link EntityTypeDefinition} enumeration class)
	 * 
	 * @return EntityTypeManager
	 */
	public static EntityTypeManager createInstance() {
		EntityTypeManager manager = new EntityTypeManager();
		// Only this factory loads the defaults; createInstanceFromString starts from an empty
		// manager.
		manager.registerDefaultTypes();
		return manager;
	}

	/**
	 * Creates an instance of the manager using the given string to configure
	 * types.<br/>
	 * Each line of the string corresponds to a single type in this form:
	 * <ul>
	 * <li>numerical code</li>
	 * <li>name string (avoid duplicates and avoid numerical or symbolic
	 * characters)</li>
	 * <li>entity category (according to {@link EntityCategory} codes)</li>
	 * <li>description
	 * </ul>
	 * All fields are <strong>required</strong>.<br/>
	 * Example:
	 * 
	 * <pre>
	 * code1,codeName,category,description of code
	 * code2,codeName2,category,description of code2
	 * </pre>
	 * 
	 * @param typeDefinitions
	 *            type definitions, one per line
	 * @throws EntityTypeManagerException
	 * @return EntityTypeManager
	 */
	public static EntityTypeManager createInstanceFromString(
			String typeDefinitions) throws EntityTypeManagerException {
		// Each character of the line separator is a delimiter and empty lines are skipped, so on
		// "\n" systems a "\r\n" input keeps a trailing "\r" in the description.
		StringTokenizer st = new StringTokenizer(typeDefinitions,
				System.lineSeparator());
		EntityTypeManager manager = new EntityTypeManager();
		while (st.hasMoreTokens()) {
			String nextDefinition = st.nextToken();
			StringTokenizer def = new StringTokenizer(nextDefinition, ",");

			// StringTokenizer drops empty fields, so "100,,PER,x" counts 3 and is rejected, as is
			// any description containing a comma.
			if (def.countTokens() != 4) {
				throw new EntityTypeManagerException("Line: > " + nextDefinition
						+ " < : wrong format");
			}

			// try to assign values to variables
			String _code = def.nextToken();
			String codeName = def.nextToken();
			String _category = def.nextToken();
			String description = def.nextToken();

			short code;
			// parsing of code and category fields
			try {
				// Accepts only -32768 to 32767 with no surrounding spaces; "40000" or " 100" is
				// rejected.
				code = Short.parseShort(_code);
			} catch (Exception e) {
				throw new EntityTypeManagerException("Line: > " + nextDefinition
						+ " < : code: " + _code
						+ " has non-numerical or invalid value");
			}
			// Expects the three-letter name such as "LOC", not the enum name "LOCATION".
			EntityCategory category = EntityCategory.getCategory(_category);
			if (category == null) {
				throw new EntityTypeManagerException("Line: > " + nextDefinition
						+ " < : unknown entity category: " + _category);
			}

			// parsed all values- create type
			EntityType newType = EntityType.createInstance(code, codeName,
					category, description);

			// try to register object to manager
			try {
				// The exception aborts the whole call, so no manager is returned even though
				// earlier lines were registered.
				manager.registerType(newType);
			} catch (EntityTypeManagerException e) {
				throw new EntityTypeManagerException("Line: > " + nextDefinition
						+ " < : invalid entity type definition: "
						+ e.getMessage());
			}
		}

		return manager;
	}

	/**
	 * Current type definitions returned in a string.
	 * 
	 * @return a string where a new entity type is seen in a line.
	 */
	public String typeDefinitionsToString() {
		// Order follows the hash set, not code order; each line uses EntityType.toString, the same
		// layout createInstanceFromString parses.
		Iterator<EntityType> iterator = types.iterator();
		StringBuffer definitions = new StringBuffer();
		while (iterator.hasNext()) {
			EntityType type = iterator.next();
			definitions.append(type.toString());
			definitions.append(System.lineSeparator());
		}
		return (definitions.toString());
	}

	// find by codeName
	public EntityType getType(String codeName) {
		return mapCodeNameToType.get(codeName);
	}

	// find by code
	public EntityType getType(short code) {
		return mapCodeToType.get(code);
	}

	/**
	 * @return array EntityType[] of all Entities in this manager
	 */
	public EntityType[] getEntityTypes() {
		int numTypes = types.size();
		// Sized from the set first; the loop fills every slot because the set is not modified in
		// between.
		EntityType[] myTypes = new EntityType[numTypes];
		Iterator<EntityType> iterator = types.iterator();
		int i = 0;
		while(iterator.hasNext()){
			myTypes[i] = iterator.next();
			i += 1;
		}
		
		return myTypes;
	}

}
