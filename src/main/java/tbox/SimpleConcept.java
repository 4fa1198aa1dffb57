package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleConcept complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SimpleConcept">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="trapezium" type="{}TrapeziumType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleConcept", propOrder = {
    "trapezium"
})
public class SimpleConcept {

    // The trapezium is the only content of this type. It is marked required, but that is not
    // enforced without a schema, so getTrapezium() can return null.
    @XmlElement(required = true)
    protected TrapeziumType trapezium;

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

}
