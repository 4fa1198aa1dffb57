package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QueryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="concept" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="concept2" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="isRoleQuery" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="operator" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="quantifier" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="role" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tempQuantifier" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryType")
public class QueryType {

    /**
     * Every field of this type is an attribute and none is an element. That is why there is no
     * propOrder and no child content. Each value is null when its attribute is missing.
     */
    @XmlAttribute
    protected String concept;
    @XmlAttribute
    protected String concept2;
    /**
     * The getter is named isIsRoleQuery because the property name itself begins with "is".
     * Renaming the field to drop that prefix would change the XML attribute name, since binding
     * follows the field name.
     */
    @XmlAttribute
    protected Boolean isRoleQuery;
    /**
     * operator, quantifier, role and tempQuantifier are plain strings. Nothing here checks their
     * content against the names held elsewhere in the TBox.
     */
    @XmlAttribute
    protected String operator;
    @XmlAttribute
    protected String quantifier;
    @XmlAttribute
    protected String role;
    @XmlAttribute
    protected String tempQuantifier;

    /**
     * Gets the value of the concept property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConcept() {
        return concept;
    }

    /**
     * Sets the value of the concept property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConcept(String value) {
        this.concept = value;
    }

    /**
     * Gets the value of the concept2 property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getConcept2() {
        return concept2;
    }

    /**
     * Sets the value of the concept2 property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setConcept2(String value) {
        this.concept2 = value;
    }

    /**
     * Gets the value of the isRoleQuery property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isIsRoleQuery() {
        // This returns null, not false, when the attribute was absent, so unboxing it without a
        // check can throw NullPointerException.
        return isRoleQuery;
    }

    /**
     * Sets the value of the isRoleQuery property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsRoleQuery(Boolean value) {
        this.isRoleQuery = value;
    }

    /**
     * Gets the value of the operator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperator(String value) {
        this.operator = value;
    }

    /**
     * Gets the value of the quantifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQuantifier() {
        return quantifier;
    }

    /**
     * Sets the value of the quantifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQuantifier(String value) {
        this.quantifier = value;
    }

    /**
     * Gets the value of the role property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the tempQuantifier property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTempQuantifier() {
        return tempQuantifier;
    }

    /**
     * Sets the value of the tempQuantifier property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTempQuantifier(String value) {
        this.tempQuantifier = value;
    }

}
