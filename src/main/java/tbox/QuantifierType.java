package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QuantifierType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="QuantifierType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="trapezium" type="{}TrapeziumType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="relative" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantifierType", propOrder = {
    "trapezium"
})
public class QuantifierType {

    // The trapezium is required by the schema but not checked at runtime without one, so it can be
    // null after reading.
    @XmlElement(required = true)
    protected TrapeziumType trapezium;
    // relative is a Boolean, not a boolean, so an absent attribute reads as null. Unboxing the
    // result of isRelative() into a boolean then throws NullPointerException.
    @XmlAttribute
    protected Boolean relative;

    /**
     * Gets the value of the trapezium property.
     *
     * @return
     *     possible object is
     *     {@link TrapeziumType }
     *
     */
    public TrapeziumType getTrapezium() {
        return trapezium;
    }

    /**
     * Sets the value of the trapezium property.
     *
     * @param value
     *     allowed object is
     *     {@link TrapeziumType }
     *
     */
    public void setTrapezium(TrapeziumType value) {
        this.trapezium = value;
    }

    /**
     * Gets the value of the relative property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isRelative() {
        return relative;
    }

    /**
     * Sets the value of the relative property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setRelative(Boolean value) {
        this.relative = value;
    }

}
