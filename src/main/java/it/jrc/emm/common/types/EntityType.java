package it.jrc.emm.common.types;

import java.util.Objects;

/**
 * Entity coding system according to EMM Types of entities. Each entity type
 * has the following parameters:
 * <ul>
 * <li>A code name and</li>
 * <li>a numerical code of a short integer (up to 32767)</li>
 * <li>category of object</li>
 * <li>a description field</li>
 * </ul>
 * codename and entityCode must be unique
 * 
 */
public class EntityType implements Comparable<EntityType> {

	/**
	 * Built from EntityTypeDefinition.NULL: code 0, code name "NULL", category OTHER.
	 */
	public static EntityType NULL_TYPE = createInstance(EntityTypeDefinition.NULL);
	
	/**
	 * Both factories overwrite this default, so no created instance keeps code 1.
	 */
	private short entityCode = 1;
	private String entityCodeName;
	private EntityCategory entityCategory;
	private String description;

	// constructor is private. use create methods instead
	private EntityType() {
	};

	/**
	 * creates an entity type with given code, code name, entity category and
	 * description
	 * 
	 * @param entityCode
	 *            integer numerical code
	 * @param entityCodeName
	 *            name of the code
	 * @param entityCategory
	 *            {@link EntityCategory} - category of type
	 * @param description
	 *            free text description
	 * @return EntityType
	 */
	public static EntityType createInstance(short entityCode,
			String entityCodeName, EntityCategory entityCategory,
			String description) {
		EntityType type = new EntityType();
		type.entityCode = entityCode;
		type.entityCodeName = entityCodeName;
		type.entityCategory = entityCategory;
		type.description = description;
		return type;
	}

	/**
	 * creates an entity type object given an {@link EntityTypeDefinition}
	 * object, e.g.:
	 * <ul>
	 * <li>EntityType.createInstance(EntityTypeDefinition.TIMEX_DATE);</li>
	 * <li>EntityType.createInstance(EntityTypeDefinition.PRODUCT_DRUG_MEDICINE)</li>
	 * </ul>
	 * fields are copied in the created entity object.
	 * 
	 * @param definition
	 * @return EntityType
	 */
	public static EntityType createInstance(EntityTypeDefinition definition) {
		// Copies the four values out of the enum constant; the returned object keeps no reference
		// to the definition.
		EntityType type = new EntityType();
		type.entityCode = definition.getCode();
		type.entityCodeName = definition.getCodeName();
		type.entityCategory = definition.getEntityCategory();
		type.description = definition.getDescription();
		return type;
	}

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

	@Override
	public boolean equals(Object type) {
		if (this == type) {
			return true;
		}
		if (type == null) {
			return false;
		}
		if (type instanceof EntityType) {
			EntityType other = (EntityType) type;
			return this.entityCategory == other.entityCategory && this.entityCode == other.entityCode
					&& Objects.equals(this.entityCodeName, other.entityCodeName);
		}
		if (!(type instanceof EntityTypeDefinition)) {
			return false;
		}

		EntityTypeDefinition myType = (EntityTypeDefinition) type;

		if (this.entityCategory != myType.getEntityCategory()) {
			return false;
		}
		if (this.entityCode != myType.getCode()) {
			return false;
		}
		if (!myType.getCodeName().equals(this.entityCodeName)) {
			return false;
		}
		// else return true
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(entityCode, entityCodeName, entityCategory);
	}

	public boolean hasCategory(EntityCategory category) {
		if (this.entityCategory == category) {
			return true;
		}
		return false;
	}

	public boolean hasCodeName(String codeName) {
		// Case-sensitive match; a null argument throws NullPointerException from String.compareTo.
		if (this.entityCodeName.compareTo(codeName) == 0) {
			return true;
		}
		return false;
	}

	public boolean hasCode(short code) {
		if (this.entityCode == code) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		// Same comma layout that EntityTypeManager.createInstanceFromString reads, e.g.
		// "100,PER,PER,Person"; a comma inside the description would make a fifth field when
		// parsed back.
		StringBuffer s = new StringBuffer();
		s.append(entityCode);
		s.append(",");
		s.append(entityCodeName);
		s.append(",");
		s.append(entityCategory.getName());
		s.append(",");
		s.append(description);
		
		return s.toString();
	}

	@Override
	public int compareTo(EntityType otherType) {
		// Orders by numeric code only, so sorting gives NULL (0), PERSON (100), ORGANISATION (200)
		// and so on; code name, category and description play no part.
		return Short.compare(this.getCode(), otherType.getCode());
	}

}
