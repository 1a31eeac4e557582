/*
 * Built-in catalogue of entity types, each constant pairing a short numeric code, a code name, an
 * EntityCategory and a description. Codes are grouped by hundreds per category (1xx person, 2xx
 * organisation, up to 9xx other), with the round value as the general type and the following
 * values as its subtypes, and NULL set apart at 0. Once all constants exist, a static block
 * indexes them by code and by code name. It also precomputes one colon-separated summary string
 * per constant, so the static lookups and getAvailableTypesDefinitions only read these prepared
 * structures.
 */
package it.jrc.emm.common.types;

import java.util.HashMap;

/**
 * Prototype entity types <br/>
 * This enumeration defines static default entity coding system according to EMM
 * Types of entities. Each entity type has the following parameters:
 * <ul>
 * <li>A code name and</li>
 * <li>a numerical code of a short integer (up to 32767)</li>
 * <li>category of object</li>
 * <li>a description field</li>
 * </ul>
 * 
 */
public enum EntityTypeDefinition {

	/**
	 * Code 0 sits outside the hundred blocks and is filed under OTHER; EntityType.NULL_TYPE is
	 * built from this constant.
	 */
	NULL((short) 0, "NULL", EntityCategory.OTHER, "Undefined(null)"),
	PERSON((short) 100, "PER", EntityCategory.PERSON, "Person"), 
	ORGANISATION((short) 200, "ORG", EntityCategory.ORGANISATION,	"Organisation"), 
	ORGANISATION_POLITICAL_PUBLIC((short) 201, "ORG-PP",	     
			EntityCategory.ORGANISATION, "political or public organisation"), 
	ORGANISATION_COMMERCIAL(
			(short) 202, "ORG-CO", 
			EntityCategory.ORGANISATION, "commercial organisation"), 
			
	ORGANISATION_RELIGIOUS(
			(short) 203, "ORG-RE", EntityCategory.ORGANISATION,
			"religious organisation"), 
			
	ORGANISATION_SPORT(
			(short) 204, "ORG-SP", 
			EntityCategory.ORGANISATION, "sport organisation"), 
			
	ORGANISATION_EDUCATION_RESEARCH(
			(short) 205, "ORG-ER", 
			EntityCategory.ORGANISATION, "education or research organisation"),
			
	LOCATION((short) 300, "LOC", EntityCategory.LOCATION, "Location"), 
			
	LOCATION_CITY((short) 301, "LOC-CI", EntityCategory.LOCATION, "city"), 
			
	LOCATION_COUNTY((short) 302, "LOC-CN", EntityCategory.LOCATION, "county"),
			
	LOCATION_PROVINCE((short) 303, "LOC-PR", EntityCategory.LOCATION, "province"), 
			
	LOCATION_COUNTRY((short) 304, "LOC-CT", EntityCategory.LOCATION, "country"),
			
	LOCATION_REGION((short) 305, "LOC-RE", EntityCategory.LOCATION, "region"), 
			
	LOCATION_FACILITY((short) 306, "LOC-FA", EntityCategory.LOCATION, "facility"),
			
	IDENTIFIER((short) 400, "IDT", EntityCategory.IDENTIFIER, "Identifier"),
			
	IDENTIFIER_STREET_NAME(
			(short) 401, "IDT-SN", EntityCategory.IDENTIFIER, "street name"), 
			
	IDENTIFIER_POSTAL_CODE(
			(short) 402, "IDT-PC", EntityCategory.IDENTIFIER, "postal code"), 
			
	IDENTIFIER_POSTAL_ADDRESS(
			(short) 403, "IDT-PA", EntityCategory.IDENTIFIER, "postal address"), 
			
	IDENTIFIER_GEO_COORDINATES(
			(short) 404, "IDT-CO", EntityCategory.IDENTIFIER,"geographical coordinates"), 
			
	IDENTIFIER_PHONE_NUMBERS(
			(short) 405, "IDT-PN", EntityCategory.IDENTIFIER, "phone number"), 
			
	IDENTIFIER_EMAIL(
			(short) 406, "IDT-EM", EntityCategory.IDENTIFIER, "email"), 
			
	IDENTIFIER_URL(
			(short) 407, "IDT-UR", EntityCategory.IDENTIFIER, "url"), 
			
	IDENTIFIER_IP_ADDRESS(
			(short) 408, "IDT-IP", EntityCategory.IDENTIFIER, "ip address"), 
			
	IDENTIFIER_VAT_NUMBER(
			(short) 409, "IDT-VA", EntityCategory.IDENTIFIER, "vat number"), 
			
	IDENTIFIER_BANKING_IDENTITY(
			(short) 410, "IDT-BI", EntityCategory.IDENTIFIER,	"banking identity"), 
			
	IDENTIFIER_CREDIT_CARD_NUMBER(
			(short) 411, "IDT-CR", EntityCategory.IDENTIFIER,"credit card number"), 
			
	IDENTIFIER_SOCIAL_MEDIA_ID(
			(short) 412, "IDT-SM", EntityCategory.IDENTIFIER,"social media id"),
			
	PRODUCT((short) 500, "PRO", EntityCategory.PRODUCT, "Product"), 
			
	PRODUCT_ELECTRONICS(
			(short) 501, "PRO-EL", EntityCategory.PRODUCT, "electronic product"), 
			
	PRODUCT_DRUG_MEDICINE(
			(short) 502, "PRO-DM", EntityCategory.PRODUCT, "drug or medicine"),
			
	PRODUCT_WEAPON((short) 503, "PRO-WE", EntityCategory.PRODUCT, "weapon"), 
			
	PRODUCT_VEHICLE((short) 504, "PRO-VE", EntityCategory.PRODUCT, "vehicle"), 
			
	PRODUCT_FOOD((short) 505, "PRO-FO", EntityCategory.PRODUCT, "food"), 
			
	PRODUCT_ART((short) 506, "PRO-AR", EntityCategory.PRODUCT, "art product"),
			
	PRODUCT_SERVICE((short) 507, "PRO-SE", EntityCategory.PRODUCT, "service"), 
			
	EVENT((short) 600, "EVT", EntityCategory.EVENT, "Event"), 
			
	EVENT_INCIDENT((short) 601, "EVT-IN", EntityCategory.EVENT, "man-made incident"), 
	
	EVENT_NATURAL((short) 602, "EVT-NA", EntityCategory.EVENT, "natural event"), 
	
	EVENT_OCCASSION((short) 603, "EVT-OC", EntityCategory.EVENT, "occassion"), 
	
	/**
	 * The general time entry is named TIMEX_OTHER rather than TIMEX, yet it keeps the round code
	 * 700 and the bare code name TIM like the other general entries.
	 */
	TIMEX_OTHER((short) 700, "TIM", EntityCategory.TIMEX, "Time Expression"), 
	
	TIMEX_TIME(
			(short) 701, "TIM-TM", EntityCategory.TIMEX, "time"), 
	
	TIMEX_DATE((short) 702, "TIM-DA", EntityCategory.TIMEX, "date"), 
	
	TIMEX_PERIOD(
			(short) 703, "TIM-PE", EntityCategory.TIMEX, "period"), 
			
	NUMEX((short) 800, "NUM", EntityCategory.NUMEX, "Other Numerical Expression"),
			
	NUMEX_NUMERICAL((short) 801, "NUM-EX", EntityCategory.NUMEX, "numerical expression"),
			
	NUMEX_CURRENCY((short) 802, "NUM-CU", EntityCategory.NUMEX, "currency expression"), 
			
	NUMEX_AGE((short) 803, "NUM-AG", EntityCategory.NUMEX, "age"),
			
	NUMEX_MEASUREMENT((short) 804, "NUM-ME", EntityCategory.NUMEX, "measurement expression"), 
			
	NUMEX_COUNTX(
			(short) 805, "NUM-CT", EntityCategory.NUMEX, "count of objects"),
			
	/**
	 * OTHER shares its category with NULL but differs in code (900 vs 0) and in code name, so both
	 * lookups keep the two apart.
	 */
	OTHER((short) 900, "OTH", EntityCategory.OTHER, "other entity");

	/*
	 * ---------------------------------------------------------------------- *
	 * class and instance fields
	 * ---------------------------------------------------------------------- *
	 */

	private final short entityCode;
	private final String entityCodeName;
	private final EntityCategory entityCategory;
	private final String description;

	/**
	 * Enum constants are created before these static fields are initialised, so the constructor
	 * could not fill the maps; the static block below does it once every constant exists.
	 */
	private static final HashMap<Short, EntityTypeDefinition> mapCodeToType = new HashMap<Short, EntityTypeDefinition>();
	private static final HashMap<String, EntityTypeDefinition> mapCodeNameToType = new HashMap<String, EntityTypeDefinition>();
	/**
	 * One summary string per constant, in declaration order, built once and kept for
	 * getAvailableTypesDefinitions.
	 */
	private static final String[] availableTypes;
	static {
		// initialise hashmap of types
		for (EntityTypeDefinition t : EntityTypeDefinition.values()){
			// The short code is boxed to a Short key, and getType(short) boxes its argument the
			// same way, so lookup matches by value; a later constant reusing an existing code or
			// code name would replace the earlier map entry.
			mapCodeToType.put(t.getCode(), t);
			mapCodeNameToType.put(t.entityCodeName, t);
		}
		
		// initialise string array of types
		int numTypes = EntityTypeDefinition.values().length;
		// The array length equals the constant count, so the loop below fills each slot exactly
		// once.
		availableTypes = new String[numTypes];
		int i = 0;
		for (EntityTypeDefinition t : EntityTypeDefinition.values()){
			// The category part is the enum constant name, e.g. LOCATION_CITY gives
			// LOCATION_CITY:LOCATION:city:301:LOC-CI.
			availableTypes[i] = t.name() + ":" + t.getEntityCategory() 
				+ ":" + t.getDescription() + ":" + t.getCode() + ":" + t.getCodeName();
			i = i + 1;
		}
	}

	/**
	 * Only the constant declarations above call this, and the four fields never change afterwards.
	 */
	private EntityTypeDefinition(short code, String codeName,
			EntityCategory entityCategory, String description) {
		this.entityCode = code;
		this.entityCodeName = codeName;
		this.entityCategory = entityCategory;
		this.description = description;
	}
	
	/*
	 * ---------------------------------------------------------------------- *
	 * instance methods
	 * ---------------------------------------------------------------------- *
	 */

	public short getCode() {
		return this.entityCode;
	}

	public String getDescription() {
		return this.description;
	}

	public String getCodeName() {
		return this.entityCodeName;
	}

	public EntityCategory getEntityCategory() {
		return this.entityCategory;
	}

	/**
	 * Enum constants are singletons, so identity comparison is enough; null or any other constant
	 * gives false.
	 */
	public boolean isOfType(EntityTypeDefinition type) {
		if (this == type) {
			return true;
		}
		return false;
	}
	
	/**
	 * Every constant has a non-null category, so a null argument gives false.
	 */
	public boolean hasCategory(EntityCategory category) {
		if (this.entityCategory == category) {
			return true;
		}
		return false;
	}
	
	/*
	 * ---------------------------------------------------------------------- *
	 * static methods 
	 * ---------------------------------------------------------------------- *
	 */

	public static EntityTypeDefinition getType(String codeName) {
		// Exact, case-sensitive match on code names such as LOC-CI; an unknown name or null
		// returns null.
		return mapCodeNameToType.get(codeName);
	}
	
	/**
	 * An int literal must be cast, e.g. getType((short) 301) gives LOCATION_CITY, while an unused
	 * code such as 150 gives null.
	 */
	public static EntityTypeDefinition getType(short code) {
		return mapCodeToType.get(code);
	}
	
	/**
	 * returns an array of available types. Each String has the following items
	 * separated by colons:
	 * <ul>
	 * <li>name of the enumeration constant
	 * <li>name of entity category object belongs to
	 * <li>description
	 * <li>integer code of object
	 * <li>code name of object
	 * </ul>
	 * @return String[] - list of type definitions 
	 */
	public static String[] getAvailableTypesDefinitions(){
		// Returns the same array built at class load on every call, not a copy.
		return availableTypes;
	}

}
