package tbox;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the tbox package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every QName here uses the empty namespace, matching namespace = "" in the element
     * declarations below. Elements read in any other namespace will not resolve to these
     * declarations.
     */
    private final static QName _QuantRoleConcepts_QNAME = new QName("", "quantRoleConcepts");
    private final static QName _TBox_QNAME = new QName("", "TBox");
    private final static QName _SimpleConcepts_QNAME = new QName("", "simpleConcepts");
    private final static QName _Roles_QNAME = new QName("", "roles");
    private final static QName _Quantifiers_QNAME = new QName("", "quantifiers");
    private final static QName _Properties_QNAME = new QName("", "properties");
    private final static QName _ConcOpConcepts_QNAME = new QName("", "concOpConcepts");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: tbox
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QuantifierType }
     *
     */
    public QuantifierType createQuantifierType() {
        // XmlRegistry marks this class as the place JAXB reads factory methods and element
        // declarations from for package tbox. A new bound type or top-level element in the package
        // needs an entry here as well.
        return new QuantifierType();
    }

    /**
     * Create an instance of {@link SimpleConcept }
     *
     */
    public SimpleConcept createSimpleConcept() {
        return new SimpleConcept();
    }

    /**
     * Create an instance of {@link ConcOpConceptType }
     *
     */
    public ConcOpConceptType createConcOpConceptType() {
        return new ConcOpConceptType();
    }

    /**
     * Create an instance of {@link TrapeziumType }
     *
     */
    public TrapeziumType createTrapeziumType() {
        return new TrapeziumType();
    }

    /**
     * Create an instance of {@link PropertyType }
     *
     */
    public PropertyType createPropertyType() {
        return new PropertyType();
    }

    /**
     * Create an instance of {@link RoleType }
     *
     */
    public RoleType createRoleType() {
        return new RoleType();
    }

    /**
     * Create an instance of {@link OperatorType }
     *
     */
    public OperatorType createOperatorType() {
        return new OperatorType();
    }

    /**
     * Create an instance of {@link QueryType }
     *
     */
    public QueryType createQueryType() {
        return new QueryType();
    }

    /**
     * Create an instance of {@link TBoxType }
     *
     */
    public TBoxType createTBoxType() {
        return new TBoxType();
    }

    /**
     * Create an instance of {@link QuantRoleConceptType }
     *
     */
    public QuantRoleConceptType createQuantRoleConceptType() {
        return new QuantRoleConceptType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuantRoleConceptType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "quantRoleConcepts")
    public JAXBElement<QuantRoleConceptType> createQuantRoleConcepts(QuantRoleConceptType value) {
        // The null scope makes this a global element declaration, not one local to an enclosing
        // type. The value is wrapped as given, with no copy and no check.
        return new JAXBElement<QuantRoleConceptType>(_QuantRoleConcepts_QNAME, QuantRoleConceptType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TBoxType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "TBox")
    public JAXBElement<TBoxType> createTBox(TBoxType value) {
        // TBoxType has no XmlRootElement annotation, so marshalling a bare TBoxType is rejected.
        // Wrap it with this method to write it as the TBox root element.
        return new JAXBElement<TBoxType>(_TBox_QNAME, TBoxType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SimpleConcept }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "simpleConcepts")
    public JAXBElement<SimpleConcept> createSimpleConcepts(SimpleConcept value) {
        return new JAXBElement<SimpleConcept>(_SimpleConcepts_QNAME, SimpleConcept.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RoleType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "roles")
    public JAXBElement<RoleType> createRoles(RoleType value) {
        return new JAXBElement<RoleType>(_Roles_QNAME, RoleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuantifierType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "quantifiers")
    public JAXBElement<QuantifierType> createQuantifiers(QuantifierType value) {
        return new JAXBElement<QuantifierType>(_Quantifiers_QNAME, QuantifierType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PropertyType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "properties")
    public JAXBElement<PropertyType> createProperties(PropertyType value) {
        return new JAXBElement<PropertyType>(_Properties_QNAME, PropertyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConcOpConceptType }{@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "concOpConcepts")
    public JAXBElement<ConcOpConceptType> createConcOpConcepts(ConcOpConceptType value) {
        return new JAXBElement<ConcOpConceptType>(_ConcOpConcepts_QNAME, ConcOpConceptType.class, null, value);
    }

}
