package tbox;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrapeziumType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TrapeziumType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="maxVal" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="meaning" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="minVal" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="x_a" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="x_b" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="x_c" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="x_d" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrapeziumType")
public class TrapeziumType {

    /**
     * Every numeric attribute is a boxed Double that is null when absent. Unboxing without a check
     * throws NullPointerException. Nothing here checks minVal against maxVal or the order of x_a
     * to x_d.
     */
    @XmlAttribute
    protected Double maxVal;
    @XmlAttribute
    protected String meaning;
    @XmlAttribute
    protected Double minVal;
    @XmlAttribute
    protected String name;
    /**
     * The Java field xa differs from the XML name x_a, so the explicit name is needed. Without it
     * the field would bind an attribute called "xa", and x_a values would be ignored on read,
     * because unknown attributes are skipped by default.
     */
    @XmlAttribute(name = "x_a")
    protected Double xa;
    @XmlAttribute(name = "x_b")
    protected Double xb;
    @XmlAttribute(name = "x_c")
    protected Double xc;
    @XmlAttribute(name = "x_d")
    protected Double xd;

    /**
     * Gets the value of the maxVal property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getMaxVal() {
        return maxVal;
    }

    /**
     * Sets the value of the maxVal property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setMaxVal(Double value) {
        this.maxVal = value;
    }

    /**
     * Gets the value of the meaning property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMeaning() {
        return meaning;
    }

    /**
     * Sets the value of the meaning property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMeaning(String value) {
        this.meaning = value;
    }

    /**
     * Gets the value of the minVal property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getMinVal() {
        return minVal;
    }

    /**
     * Sets the value of the minVal property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setMinVal(Double value) {
        this.minVal = value;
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

    /**
     * Gets the value of the xa property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getXA() {
        // The accessor names getXA and setXA follow the property xa, not the XML name. Callers use
        // these names while documents use x_a.
        return xa;
    }

    /**
     * Sets the value of the xa property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setXA(Double value) {
        this.xa = value;
    }

    /**
     * Gets the value of the xb property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getXB() {
        return xb;
    }

    /**
     * Sets the value of the xb property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setXB(Double value) {
        this.xb = value;
    }

    /**
     * Gets the value of the xc property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getXC() {
        return xc;
    }

    /**
     * Sets the value of the xc property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setXC(Double value) {
        this.xc = value;
    }

    /**
     * Gets the value of the xd property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getXD() {
        return xd;
    }

    /**
     * Sets the value of the xd property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setXD(Double value) {
        this.xd = value;
    }

}
