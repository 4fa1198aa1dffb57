package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoleType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RoleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="domain" type="{}SimpleConcept"/>
 *         &lt;element name="range" type="{}SimpleConcept"/>
 *       &lt;/sequence>
 *       &lt;attribute name="functional" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleType", propOrder = {
    "domain",
    "range"
})
public class RoleType {

    // domain and range are both required and are written in propOrder sequence, domain before
    // range. Without schema validation either one can be null after reading.
    @XmlElement(required = true)
    protected SimpleConcept domain;
    @XmlElement(required = true)
    protected SimpleConcept range;
    // functional is a Boolean that is null when the attribute is absent. Unboxing isFunctional()
    // without a check throws NullPointerException.
    @XmlAttribute
    protected Boolean functional;
    // name is bound by field name under field access, so renaming the field renames the XML
    // attribute.
    @XmlAttribute
    protected String name;

    /**
     * Gets the value of the domain property.
     *
     * @return
     *     possible object is
     *     {@link SimpleConcept }
     *
     */
    public SimpleConcept getDomain() {
        return domain;
    }

    /**
     * Sets the value of the domain property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleConcept }
     *
     */
    public void setDomain(SimpleConcept value) {
        this.domain = value;
    }

    /**
     * Gets the value of the range property.
     *
     * @return
     *     possible object is
     *     {@link SimpleConcept }
     *
     */
    public SimpleConcept getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     *
     * @param value
     *     allowed object is
     *     {@link SimpleConcept }
     *
     */
    public void setRange(SimpleConcept value) {
        this.range = value;
    }

    /**
     * Gets the value of the functional property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFunctional() {
        return functional;
    }

    /**
     * Sets the value of the functional property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFunctional(Boolean value) {
        this.functional = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

}
