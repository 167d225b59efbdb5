package com.ibm.rqm.xml.bind;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.ibm.rqm.xml.bind package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Updated_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/v0.1/", "updated");
    /**
     * creationDate is in the qm namespace, while updated above is in the non-qm alm namespace. The
     * two date elements are not interchangeable, even though both carry an XMLGregorianCalendar.
     */
    private final static QName _CreationDate_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "creationDate");
    /**
     * alias belongs to the purl.org elements namespace, like title, subject, identifier and
     * description. Moving it to a jazz.net namespace would change the element name that appears on
     * the wire.
     */
    private final static QName _Alias_QNAME = new QName(
	    "http://purl.org/dc/elements/1.1/", "alias");
    private final static QName _ExpiryDate_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "expiryDate");
    /**
     * Every constant under the executionresult/v0.1 namespace shares one namespace string. Each
     * copy has to stay identical, because QName equality compares the namespace URI as well as the
     * local part.
     */
    private final static QName _Remoteexecution_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "remoteexecution");
    private final static QName _Buildid_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", "buildid");
    private final static QName _Archived_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "archived");
    private final static QName _Weight_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", "weight");
    private final static QName _Endtime_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", "endtime");
    private final static QName _Subject_QNAME = new QName(
	    "http://purl.org/dc/elements/1.1/", "subject");
    private final static QName _SuspectStatus_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/v0.1/", "suspectStatus");
    private final static QName _Title_QNAME = new QName(
	    "http://purl.org/dc/elements/1.1/", "title");
    private final static QName _ActivationDate_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "activationDate");
    /**
     * The local part is camel-cased as isCurrent, unlike the all-lowercase siblings in this
     * namespace. QName comparison is case-sensitive, so the spelling must not be normalised.
     */
    private final static QName _IsCurrent_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "isCurrent");
    private final static QName _Pointsfailed_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "pointsfailed");
    private final static QName _Iterations_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "iterations");
    private final static QName _Starttime_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "starttime");
    private final static QName _Purged_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "purged");
    /**
     * stepResultItemId and resultItemId are separate elements in the same namespace. They use
     * separate constants and separate factory methods.
     */
    private final static QName _StepResultItemId_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "stepResultItemId");
    private final static QName _Pointsinconclusive_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "pointsinconclusive");
    private final static QName _Log_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", "log");
    private final static QName _Machine_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", "machine");
    private final static QName _Identifier_QNAME = new QName(
	    "http://purl.org/dc/elements/1.1/", "identifier");
    private final static QName _Pointsblocked_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "pointsblocked");
    private final static QName _Pointsattempted_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "pointsattempted");
    private final static QName _Pointspassed_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "pointspassed");
    /**
     * markerAny is declared with String content in the qm namespace and is used only by
     * createMarkerAny below.
     */
    private final static QName _MarkerAny_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "markerAny");
    private final static QName _ResultItemId_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1",
	    "resultItemId");
    private final static QName _Description_QNAME = new QName(
	    "http://purl.org/dc/elements/1.1/", "description");
    private final static QName _TriggerTime_QNAME = new QName(
	    "http://galbenia.net/xmlns/alm/qm/v0.1/", "triggerTime");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.ibm.rqm.xml.bind
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Variables.Variable }
     *
     */
    public Variables.Variable createVariablesVariable() {
	// Factory methods for nested types are named by joining the outer and inner class names. For
	// example, Variables.Variable becomes createVariablesVariable. Each name must stay unique
	// within this class.
	return new Variables.Variable();
    }

    /**
     * Create an instance of {@link Testsuite.Testcell }
     *
     */
    public Testsuite.Testcell createTestsuiteTestcell() {
	// Testsuite.Testcell is a nested type distinct from the top-level Testcell made by
	// createTestcell. The two are separate classes and cannot be substituted for each other.
	return new Testsuite.Testcell();
    }

    /**
     * Create an instance of {@link ExecutionScriptStep.Requirement }
     *
     */
    public ExecutionScriptStep.Requirement createExecutionScriptStepRequirement() {
	return new ExecutionScriptStep.Requirement();
    }

    /**
     * Create an instance of {@link Remotescript.Ownerid }
     *
     */
    public Remotescript.Ownerid createRemotescriptOwnerid() {
	return new Remotescript.Ownerid();
    }

    /**
     * Create an instance of {@link Remotescript.Labresource }
     *
     */
    public Remotescript.Labresource createRemotescriptLabresource() {
	return new Remotescript.Labresource();
    }

    /**
     * Create an instance of {@link Datapool }
     *
     */
    public Datapool createDatapool() {
	return new Datapool();
    }

    /**
     * Create an instance of {@link Suiteelements }
     *
     */
    public Suiteelements createSuiteelements() {
	return new Suiteelements();
    }

    /**
     * Create an instance of {@link Attachment }
     *
     */
    public Attachment createAttachment() {
	return new Attachment();
    }

    /**
     * Create an instance of {@link Resourcegroup.Teamarea }
     *
     */
    public Resourcegroup.Teamarea createResourcegroupTeamarea() {
	return new Resourcegroup.Teamarea();
    }

    /**
     * Create an instance of {@link Schedule }
     *
     */
    public Schedule createSchedule() {
	return new Schedule();
    }

    /**
     * Create an instance of {@link Testplan.Platformcoverage.CatalogType.Path }
     *
     */
    public Testplan.Platformcoverage.CatalogType.Path createTestplanPlatformcoverageCatalogTypePath() {
	// This type sits four levels deep under Testplan. Its factory name repeats every enclosing
	// class name, so the signature stays distinct from the other Path, Partname, Values and
	// Template types.
	return new Testplan.Platformcoverage.CatalogType.Path();
    }

    /**
     * Create an instance of {@link CategoryType }
     *
     */
    public CategoryType createCategoryType() {
	return new CategoryType();
    }

    /**
     * Create an instance of {@link CopiedRoot }
     *
     */
    public CopiedRoot createCopiedRoot() {
	return new CopiedRoot();
    }

    /**
     * Create an instance of {@link Executionsequence.Testcell }
     *
     */
    public Executionsequence.Testcell createExecutionsequenceTestcell() {
	return new Executionsequence.Testcell();
    }

    /**
     * Create an instance of {@link Executionresult }
     *
     */
    public Executionresult createExecutionresult() {
	// Executionresult here is the top-level class. Executionworkitem.Executionresult,
	// Testsuitelog.Executionresult and Adaptertask.Executionresult each have their own create
	// methods and are different types.
	return new Executionresult();
    }

    /**
     * Create an instance of
     * {@link Testplan.Platformcoverage.CatalogType.Partname }
     *
     */
    public Testplan.Platformcoverage.CatalogType.Partname createTestplanPlatformcoverageCatalogTypePartname() {
	return new Testplan.Platformcoverage.CatalogType.Partname();
    }

    /**
     * Create an instance of {@link ReportableArtifact.ProjectArea }
     *
     */
    public ReportableArtifact.ProjectArea createReportableArtifactProjectArea() {
	return new ReportableArtifact.ProjectArea();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Lastfailedtestsuitelog }
     *
     */
    public Suiteexecutionrecord.Lastfailedtestsuitelog createSuiteexecutionrecordLastfailedtestsuitelog() {
	return new Suiteexecutionrecord.Lastfailedtestsuitelog();
    }

    /**
     * Create an instance of {@link Testplan.LegacyTeamArea }
     *
     */
    public Testplan.LegacyTeamArea createTestplanLegacyTeamArea() {
	return new Testplan.LegacyTeamArea();
    }

    /**
     * Create an instance of {@link ApprovalComment }
     *
     */
    public ApprovalComment createApprovalComment() {
	return new ApprovalComment();
    }

    /**
     * Create an instance of {@link Testplan.Testcase }
     *
     */
    public Testplan.Testcase createTestplanTestcase() {
	return new Testplan.Testcase();
    }

    /**
     * Create an instance of {@link Testplan.Platformcoverage }
     *
     */
    public Testplan.Platformcoverage createTestplanPlatformcoverage() {
	return new Testplan.Platformcoverage();
    }

    /**
     * Create an instance of {@link Estimation }
     *
     */
    public Estimation createEstimation() {
	return new Estimation();
    }

    /**
     * Create an instance of {@link Details }
     *
     */
    public Details createDetails() {
	return new Details();
    }

    /**
     * Create an instance of {@link Timeschedule }
     *
     */
    public Timeschedule createTimeschedule() {
	return new Timeschedule();
    }

    /**
     * Create an instance of {@link Executionvariablevalue.Executionvariable }
     *
     */
    public Executionvariablevalue.Executionvariable createExecutionvariablevalueExecutionvariable() {
	return new Executionvariablevalue.Executionvariable();
    }

    /**
     * Create an instance of {@link ExecutionScriptStep.Testscript }
     *
     */
    public ExecutionScriptStep.Testscript createExecutionScriptStepTestscript() {
	return new ExecutionScriptStep.Testscript();
    }

    /**
     * Create an instance of
     * {@link Testplan.Platformcoverage.CatalogType.Values }
     *
     */
    public Testplan.Platformcoverage.CatalogType.Values createTestplanPlatformcoverageCatalogTypeValues() {
	return new Testplan.Platformcoverage.CatalogType.Values();
    }

    /**
     * Create an instance of {@link Step.Description }
     *
     */
    public Step.Description createStepDescription() {
	return new Step.Description();
    }

    /**
     * Create an instance of {@link Executionresult.Remotescript }
     *
     */
    public Executionresult.Remotescript createExecutionresultRemotescript() {
	// Executionresult.Remotescript is one of several nested Remotescript types, alongside
	// Suiteelements, Executionstep, Keyword, Testcase, Adaptertask and Executionworkitem. It is
	// separate from the top-level Remotescript made by createRemotescript.
	return new Executionresult.Remotescript();
    }

    /**
     * Create an instance of {@link Remotescript.Authorid }
     *
     */
    public Remotescript.Authorid createRemotescriptAuthorid() {
	return new Remotescript.Authorid();
    }

    /**
     * Create an instance of {@link Testplan.Configuration }
     *
     */
    public Testplan.Configuration createTestplanConfiguration() {
	return new Testplan.Configuration();
    }

    /**
     * Create an instance of {@link ExecutionScriptStep.Link }
     *
     */
    public ExecutionScriptStep.Link createExecutionScriptStepLink() {
	return new ExecutionScriptStep.Link();
    }

    /**
     * Create an instance of {@link Approvals }
     *
     */
    public Approvals createApprovals() {
	return new Approvals();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Testphase }
     *
     */
    public Suiteexecutionrecord.Testphase createSuiteexecutionrecordTestphase() {
	return new Suiteexecutionrecord.Testphase();
    }

    /**
     * Create an instance of {@link Testplan.ParentIteration }
     *
     */
    public Testplan.ParentIteration createTestplanParentIteration() {
	return new Testplan.ParentIteration();
    }

    /**
     * Create an instance of {@link Executionworkitem.Configuration }
     *
     */
    public Executionworkitem.Configuration createExecutionworkitemConfiguration() {
	return new Executionworkitem.Configuration();
    }

    /**
     * Create an instance of {@link Owner }
     *
     */
    public Owner createOwner() {
	return new Owner();
    }

    /**
     * Create an instance of {@link Jobresult.Labresource }
     *
     */
    public Jobresult.Labresource createJobresultLabresource() {
	return new Jobresult.Labresource();
    }

    /**
     * Create an instance of {@link Objective.Properties.Property }
     *
     */
    public Objective.Properties.Property createObjectivePropertiesProperty() {
	return new Objective.Properties.Property();
    }

    /**
     * Create an instance of {@link StepResult.Description }
     *
     */
    public StepResult.Description createStepResultDescription() {
	return new StepResult.Description();
    }

    /**
     * Create an instance of {@link ProcessState }
     *
     */
    public ProcessState createProcessState() {
	return new ProcessState();
    }

    /**
     * Create an instance of {@link Objective }
     *
     */
    public Objective createObjective() {
	return new Objective();
    }

    /**
     * Create an instance of {@link ChannelAttribute }
     *
     */
    public ChannelAttribute createChannelAttribute() {
	return new ChannelAttribute();
    }

    /**
     * Create an instance of {@link Testsuite }
     *
     */
    public Testsuite createTestsuite() {
	return new Testsuite();
    }

    /**
     * Create an instance of {@link Channelscript.Testscript }
     *
     */
    public Channelscript.Testscript createChannelscriptTestscript() {
	return new Channelscript.Testscript();
    }

    /**
     * Create an instance of {@link StepResult }
     *
     */
    public StepResult createStepResult() {
	return new StepResult();
    }

    /**
     * Create an instance of {@link Testplan.Workitem }
     *
     */
    public Testplan.Workitem createTestplanWorkitem() {
	return new Testplan.Workitem();
    }

    /**
     * Create an instance of {@link Executionresult.ExecutedOnDeployment }
     *
     */
    public Executionresult.ExecutedOnDeployment createExecutionresultExecutedOnDeployment() {
	return new Executionresult.ExecutedOnDeployment();
    }

    /**
     * Create an instance of {@link Request.Changestates.Changestate }
     *
     */
    public Request.Changestates.Changestate createRequestChangestatesChangestate() {
	return new Request.Changestates.Changestate();
    }

    /**
     * Create an instance of {@link Channelscript.Defaultscript }
     *
     */
    public Channelscript.Defaultscript createChannelscriptDefaultscript() {
	return new Channelscript.Defaultscript();
    }

    /**
     * Create an instance of {@link Requirement }
     *
     */
    public Requirement createRequirement() {
	// This returns the top-level Requirement. The nested Requirement types of Testcase, Testplan,
	// Step, StepResult and ExecutionScriptStep each have their own factory method.
	return new Requirement();
    }

    /**
     * Create an instance of {@link Suiteelements.Suiteelement.Remotescript }
     *
     */
    public Suiteelements.Suiteelement.Remotescript createSuiteelementsSuiteelementRemotescript() {
	return new Suiteelements.Suiteelement.Remotescript();
    }

    /**
     * Create an instance of {@link Contributor }
     *
     */
    public Contributor createContributor() {
	return new Contributor();
    }

    /**
     * Create an instance of {@link Executionstep.Remotescript }
     *
     */
    public Executionstep.Remotescript createExecutionstepRemotescript() {
	return new Executionstep.Remotescript();
    }

    /**
     * Create an instance of {@link Testphase.Iteration }
     *
     */
    public Testphase.Iteration createTestphaseIteration() {
	return new Testphase.Iteration();
    }

    /**
     * Create an instance of {@link Executionsequenceresult.ExecutionSequence }
     *
     */
    public Executionsequenceresult.ExecutionSequence createExecutionsequenceresultExecutionSequence() {
	return new Executionsequenceresult.ExecutionSequence();
    }

    /**
     * Create an instance of {@link Testplan.Attachment }
     *
     */
    public Testplan.Attachment createTestplanAttachment() {
	return new Testplan.Attachment();
    }

    /**
     * Create an instance of {@link Testsuitelog.Suiteexecutionrecord }
     *
     */
    public Testsuitelog.Suiteexecutionrecord createTestsuitelogSuiteexecutionrecord() {
	return new Testsuitelog.Suiteexecutionrecord();
    }

    /**
     * Create an instance of {@link Testplan.Template }
     *
     */
    public Testplan.Template createTestplanTemplate() {
	return new Testplan.Template();
    }

    /**
     * Create an instance of {@link Richtext }
     *
     */
    public Richtext createRichtext() {
	// Richtext is created with no content. Callers fill it in through its own accessors.
	return new Richtext();
    }

    /**
     * Create an instance of {@link Testsuite.Workitem }
     *
     */
    public Testsuite.Workitem createTestsuiteWorkitem() {
	return new Testsuite.Workitem();
    }

    /**
     * Create an instance of {@link Request }
     *
     */
    public Request createRequest() {
	return new Request();
    }

    /**
     * Create an instance of {@link Type.Attribute }
     *
     */
    public Type.Attribute createTypeAttribute() {
	return new Type.Attribute();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Category }
     *
     */
    public Suiteexecutionrecord.Category createSuiteexecutionrecordCategory() {
	return new Suiteexecutionrecord.Category();
    }

    /**
     * Create an instance of {@link Testplan.Platformcoverage.CatalogType }
     *
     */
    public Testplan.Platformcoverage.CatalogType createTestplanPlatformcoverageCatalogType() {
	return new Testplan.Platformcoverage.CatalogType();
    }

    /**
     * Create an instance of {@link Testsuitelog.Testplan }
     *
     */
    public Testsuitelog.Testplan createTestsuitelogTestplan() {
	return new Testsuitelog.Testplan();
    }

    /**
     * Create an instance of {@link Testsuite.Category }
     *
     */
    public Testsuite.Category createTestsuiteCategory() {
	return new Testsuite.Category();
    }

    /**
     * Create an instance of {@link RiskComment }
     *
     */
    public RiskComment createRiskComment() {
	return new RiskComment();
    }

    /**
     * Create an instance of {@link Foldercontent.Folders }
     *
     */
    public Foldercontent.Folders createFoldercontentFolders() {
	return new Foldercontent.Folders();
    }

    /**
     * Create an instance of {@link Executionsequenceresult }
     *
     */
    public Executionsequenceresult createExecutionsequenceresult() {
	return new Executionsequenceresult();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Testsuite }
     *
     */
    public Suiteexecutionrecord.Testsuite createSuiteexecutionrecordTestsuite() {
	return new Suiteexecutionrecord.Testsuite();
    }

    /**
     * Create an instance of {@link Request.Changestates }
     *
     */
    public Request.Changestates createRequestChangestates() {
	return new Request.Changestates();
    }

    /**
     * Create an instance of {@link Executionelementresult }
     *
     */
    public Executionelementresult createExecutionelementresult() {
	return new Executionelementresult();
    }

    /**
     * Create an instance of {@link Remotescript.Category }
     *
     */
    public Remotescript.Category createRemotescriptCategory() {
	return new Remotescript.Category();
    }

    /**
     * Create an instance of {@link Propfind.Snapshots }
     *
     */
    public Propfind.Snapshots createPropfindSnapshots() {
	return new Propfind.Snapshots();
    }

    /**
     * Create an instance of {@link Testplanstateatexecution }
     *
     */
    public Testplanstateatexecution createTestplanstateatexecution() {
	return new Testplanstateatexecution();
    }

    /**
     * Create an instance of {@link CategoryType.Valueset.Value }
     *
     */
    public CategoryType.Valueset.Value createCategoryTypeValuesetValue() {
	return new CategoryType.Valueset.Value();
    }

    /**
     * Create an instance of {@link Builddefinition }
     *
     */
    public Builddefinition createBuilddefinition() {
	return new Builddefinition();
    }

    /**
     * Create an instance of {@link Testplan.Keydates.Keydate }
     *
     */
    public Testplan.Keydates.Keydate createTestplanKeydatesKeydate() {
	return new Testplan.Keydates.Keydate();
    }

    /**
     * Create an instance of {@link Executionscript.Category }
     *
     */
    public Executionscript.Category createExecutionscriptCategory() {
	return new Executionscript.Category();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Configuration }
     *
     */
    public Suiteexecutionrecord.Configuration createSuiteexecutionrecordConfiguration() {
	return new Suiteexecutionrecord.Configuration();
    }

    /**
     * Create an instance of {@link RelatedChangeRequest }
     *
     */
    public RelatedChangeRequest createRelatedChangeRequest() {
	return new RelatedChangeRequest();
    }

    /**
     * Create an instance of {@link Testphase.Detail }
     *
     */
    public Testphase.Detail createTestphaseDetail() {
	return new Testphase.Detail();
    }

    /**
     * Create an instance of {@link Executionresult.Testsuitelog }
     *
     */
    public Executionresult.Testsuitelog createExecutionresultTestsuitelog() {
	return new Executionresult.Testsuitelog();
    }

    /**
     * Create an instance of {@link Testcase.Requirement }
     *
     */
    public Testcase.Requirement createTestcaseRequirement() {
	return new Testcase.Requirement();
    }

    /**
     * Create an instance of {@link Executionresult.Channel }
     *
     */
    public Executionresult.Channel createExecutionresultChannel() {
	return new Executionresult.Channel();
    }

    /**
     * Create an instance of {@link Datapool.Variables }
     *
     */
    public Datapool.Variables createDatapoolVariables() {
	return new Datapool.Variables();
    }

    /**
     * Create an instance of {@link Testplan.Requirement }
     *
     */
    public Testplan.Requirement createTestplanRequirement() {
	return new Testplan.Requirement();
    }

    /**
     * Create an instance of {@link Executionresult.Testplan }
     *
     */
    public Executionresult.Testplan createExecutionresultTestplan() {
	return new Executionresult.Testplan();
    }

    /**
     * Create an instance of {@link Executionresult.Testscript }
     *
     */
    public Executionresult.Testscript createExecutionresultTestscript() {
	return new Executionresult.Testscript();
    }

    /**
     * Create an instance of {@link Datapool.Attachment }
     *
     */
    public Datapool.Attachment createDatapoolAttachment() {
	return new Datapool.Attachment();
    }

    /**
     * Create an instance of {@link Executionelementresult.Defect }
     *
     */
    public Executionelementresult.Defect createExecutionelementresultDefect() {
	return new Executionelementresult.Defect();
    }

    /**
     * Create an instance of {@link Workitem.Resolverid }
     *
     */
    public Workitem.Resolverid createWorkitemResolverid() {
	return new Workitem.Resolverid();
    }

    /**
     * Create an instance of {@link Testsuitelog.Testsuite }
     *
     */
    public Testsuitelog.Testsuite createTestsuitelogTestsuite() {
	return new Testsuitelog.Testsuite();
    }

    /**
     * Create an instance of
     * {@link Testplan.Platformcoverage.CatalogType.Template }
     *
     */
    public Testplan.Platformcoverage.CatalogType.Template createTestplanPlatformcoverageCatalogTypeTemplate() {
	return new Testplan.Platformcoverage.CatalogType.Template();
    }

    /**
     * Create an instance of
     * {@link Suiteelements.Suiteelement.Configuration }
     *
     */
    public Suiteelements.Suiteelement.Configuration createSuiteelementsSuiteelementConfiguration() {
	return new Suiteelements.Suiteelement.Configuration();
    }

    /**
     * Create an instance of {@link Adaptertask.Buildrecord }
     *
     */
    public Adaptertask.Buildrecord createAdaptertaskBuildrecord() {
	return new Adaptertask.Buildrecord();
    }

    /**
     * Create an instance of {@link Labresource }
     *
     */
    public Labresource createLabresource() {
	return new Labresource();
    }

    /**
     * Create an instance of {@link Executionresult.Testphase }
     *
     */
    public Executionresult.Testphase createExecutionresultTestphase() {
	return new Executionresult.Testphase();
    }

    /**
     * Create an instance of {@link Jobresult }
     *
     */
    public Jobresult createJobresult() {
	return new Jobresult();
    }

    /**
     * Create an instance of {@link Executionresult.Contribution }
     *
     */
    public Executionresult.Contribution createExecutionresultContribution() {
	return new Executionresult.Contribution();
    }

    /**
     * Create an instance of {@link Testsuitelog.Buildrecord }
     *
     */
    public Testsuitelog.Buildrecord createTestsuitelogBuildrecord() {
	return new Testsuitelog.Buildrecord();
    }

    /**
     * Create an instance of {@link LegacyTeamArea.Contributor }
     *
     */
    public LegacyTeamArea.Contributor createLegacyTeamAreaContributor() {
	return new LegacyTeamArea.Contributor();
    }

    /**
     * Create an instance of {@link Type.Enumeration }
     *
     */
    public Type.Enumeration createTypeEnumeration() {
	return new Type.Enumeration();
    }

    /**
     * Create an instance of {@link Resourcegroup }
     *
     */
    public Resourcegroup createResourcegroup() {
	return new Resourcegroup();
    }

    /**
     * Create an instance of {@link Testcell.Configuration }
     *
     */
    public Testcell.Configuration createTestcellConfiguration() {
	return new Testcell.Configuration();
    }

    /**
     * Create an instance of {@link ExecutionScriptStep.Attachment }
     *
     */
    public ExecutionScriptStep.Attachment createExecutionScriptStepAttachment() {
	return new ExecutionScriptStep.Attachment();
    }

    /**
     * Create an instance of {@link Executionworkitem.Testphase }
     *
     */
    public Executionworkitem.Testphase createExecutionworkitemTestphase() {
	return new Executionworkitem.Testphase();
    }

    /**
     * Create an instance of {@link Workitem }
     *
     */
    public Workitem createWorkitem() {
	return new Workitem();
    }

    /**
     * Create an instance of {@link Testplan.Keydates }
     *
     */
    public Testplan.Keydates createTestplanKeydates() {
	return new Testplan.Keydates();
    }

    /**
     * Create an instance of {@link Executionvariable.DefaultValue }
     *
     */
    public Executionvariable.DefaultValue createExecutionvariableDefaultValue() {
	return new Executionvariable.DefaultValue();
    }

    /**
     * Create an instance of {@link Project.Category }
     *
     */
    public Project.Category createProjectCategory() {
	return new Project.Category();
    }

    /**
     * Create an instance of {@link Reservation.Request }
     *
     */
    public Reservation.Request createReservationRequest() {
	return new Reservation.Request();
    }

    /**
     * Create an instance of {@link Type.TestPlanCoverageType }
     *
     */
    public Type.TestPlanCoverageType createTypeTestPlanCoverageType() {
	return new Type.TestPlanCoverageType();
    }

    /**
     * Create an instance of {@link Testcase.Template }
     *
     */
    public Testcase.Template createTestcaseTemplate() {
	return new Testcase.Template();
    }

    /**
     * Create an instance of {@link Sequencestep }
     *
     */
    public Sequencestep createSequencestep() {
	return new Sequencestep();
    }

    /**
     * Create an instance of {@link Channelscript.Channel }
     *
     */
    public Channelscript.Channel createChannelscriptChannel() {
	return new Channelscript.Channel();
    }

    /**
     * Create an instance of {@link Testsuitelog.Testphase }
     *
     */
    public Testsuitelog.Testphase createTestsuitelogTestphase() {
	return new Testsuitelog.Testphase();
    }

    /**
     * Create an instance of {@link Testplan.Testphase }
     *
     */
    public Testplan.Testphase createTestplanTestphase() {
	return new Testplan.Testphase();
    }

    /**
     * Create an instance of {@link Automationtask }
     *
     */
    public Automationtask createAutomationtask() {
	return new Automationtask();
    }

    /**
     * Create an instance of {@link Adaptertask }
     *
     */
    public Adaptertask createAdaptertask() {
	return new Adaptertask();
    }

    /**
     * Create an instance of {@link Datapool.Category }
     *
     */
    public Datapool.Category createDatapoolCategory() {
	return new Datapool.Category();
    }

    /**
     * Create an instance of {@link Keyword.Remotescript }
     *
     */
    public Keyword.Remotescript createKeywordRemotescript() {
	return new Keyword.Remotescript();
    }

    /**
     * Create an instance of {@link Workitem.Changestates.Changestate }
     *
     */
    public Workitem.Changestates.Changestate createWorkitemChangestatesChangestate() {
	return new Workitem.Changestates.Changestate();
    }

    /**
     * Create an instance of {@link Testplan }
     *
     */
    public Testplan createTestplan() {
	// Testplan is top-level here. Testsuitelog.Testplan, Executionresult.Testplan,
	// Suiteexecutionrecord.Testplan, Executionworkitem.Testplan, Testsuite.Testplan and
	// Testphase.Testplan are separate nested types with their own factory methods.
	return new Testplan();
    }

    /**
     * Create an instance of {@link Testsuitelog.Testcell }
     *
     */
    public Testsuitelog.Testcell createTestsuitelogTestcell() {
	return new Testsuitelog.Testcell();
    }

    /**
     * Create an instance of {@link Catalog }
     *
     */
    public Catalog createCatalog() {
	return new Catalog();
    }

    /**
     * Create an instance of {@link ChannelAttribute.Descendeants }
     *
     */
    public ChannelAttribute.Descendeants createChannelAttributeDescendeants() {
	// The class name Descendeants is spelled as declared. Renaming either the class or this method
	// breaks callers that reference the existing spelling.
	return new ChannelAttribute.Descendeants();
    }

    /**
     * Create an instance of {@link Remotescript.Workitem }
     *
     */
    public Remotescript.Workitem createRemotescriptWorkitem() {
	return new Remotescript.Workitem();
    }

    /**
     * Create an instance of {@link Objective.Properties }
     *
     */
    public Objective.Properties createObjectiveProperties() {
	return new Objective.Properties();
    }

    /**
     * Create an instance of {@link Labresource.Type }
     *
     */
    public Labresource.Type createLabresourceType() {
	return new Labresource.Type();
    }

    /**
     * Create an instance of
     * {@link Executionworkitem.Lastpassedexecutionresult }
     *
     */
    public Executionworkitem.Lastpassedexecutionresult createExecutionworkitemLastpassedexecutionresult() {
	return new Executionworkitem.Lastpassedexecutionresult();
    }

    /**
     * Create an instance of {@link Testplan.Requirementset }
     *
     */
    public Testplan.Requirementset createTestplanRequirementset() {
	return new Testplan.Requirementset();
    }

    /**
     * Create an instance of {@link Testscript.Datapool }
     *
     */
    public Testscript.Datapool createTestscriptDatapool() {
	return new Testscript.Datapool();
    }

    /**
     * Create an instance of {@link Testscript.Workitem }
     *
     */
    public Testscript.Workitem createTestscriptWorkitem() {
	return new Testscript.Workitem();
    }

    /**
     * Create an instance of {@link Adaptertask.Remotescript }
     *
     */
    public Adaptertask.Remotescript createAdaptertaskRemotescript() {
	return new Adaptertask.Remotescript();
    }

    /**
     * Create an instance of
     * {@link Request.Changestates.Changestate.Statechangedby }
     *
     */
    public Request.Changestates.Changestate.Statechangedby createRequestChangestatesChangestateStatechangedby() {
	return new Request.Changestates.Changestate.Statechangedby();
    }

    /**
     * Create an instance of {@link Keyword.Template }
     *
     */
    public Keyword.Template createKeywordTemplate() {
	return new Keyword.Template();
    }

    /**
     * Create an instance of {@link Executionworkitem.Phase }
     *
     */
    public Executionworkitem.Phase createExecutionworkitemPhase() {
	return new Executionworkitem.Phase();
    }

    /**
     * Create an instance of {@link Adaptertask.Suiteexecutionrecord }
     *
     */
    public Adaptertask.Suiteexecutionrecord createAdaptertaskSuiteexecutionrecord() {
	return new Adaptertask.Suiteexecutionrecord();
    }

    /**
     * Create an instance of {@link Executionresult.Testcase }
     *
     */
    public Executionresult.Testcase createExecutionresultTestcase() {
	return new Executionresult.Testcase();
    }

    /**
     * Create an instance of {@link Scheduledjob.ExecutionSequence }
     *
     */
    public Scheduledjob.ExecutionSequence createScheduledjobExecutionSequence() {
	return new Scheduledjob.ExecutionSequence();
    }

    /**
     * Create an instance of {@link Workitem.Changestates }
     *
     */
    public Workitem.Changestates createWorkitemChangestates() {
	return new Workitem.Changestates();
    }

    /**
     * Create an instance of {@link Configuration }
     *
     */
    public Configuration createConfiguration() {
	return new Configuration();
    }

    /**
     * Create an instance of {@link CategoryType.DependsOn }
     *
     */
    public CategoryType.DependsOn createCategoryTypeDependsOn() {
	return new CategoryType.DependsOn();
    }

    /**
     * Create an instance of {@link Executionstep }
     *
     */
    public Executionstep createExecutionstep() {
	return new Executionstep();
    }

    /**
     * Create an instance of {@link Testcase.Remotescript }
     *
     */
    public Testcase.Remotescript createTestcaseRemotescript() {
	return new Testcase.Remotescript();
    }

    /**
     * Create an instance of {@link Priority }
     *
     */
    public Priority createPriority() {
	return new Priority();
    }

    /**
     * Create an instance of {@link Executionworkitem.Category }
     *
     */
    public Executionworkitem.Category createExecutionworkitemCategory() {
	return new Executionworkitem.Category();
    }

    /**
     * Create an instance of {@link Testedby }
     *
     */
    public Testedby createTestedby() {
	return new Testedby();
    }

    /**
     * Create an instance of {@link Step.Property }
     *
     */
    public Step.Property createStepProperty() {
	return new Step.Property();
    }

    /**
     * Create an instance of {@link Project }
     *
     */
    public Project createProject() {
	return new Project();
    }

    /**
     * Create an instance of {@link Configuration.ConfigurationParts }
     *
     */
    public Configuration.ConfigurationParts createConfigurationConfigurationParts() {
	return new Configuration.ConfigurationParts();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord }
     *
     */
    public Suiteexecutionrecord createSuiteexecutionrecord() {
	return new Suiteexecutionrecord();
    }

    /**
     * Create an instance of {@link Testcell }
     *
     */
    public Testcell createTestcell() {
	return new Testcell();
    }

    /**
     * Create an instance of {@link Executionelementresult.StepAttachment }
     *
     */
    public Executionelementresult.StepAttachment createExecutionelementresultStepAttachment() {
	return new Executionelementresult.StepAttachment();
    }

    /**
     * Create an instance of {@link Category }
     *
     */
    public Category createCategory() {
	return new Category();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Testplan }
     *
     */
    public Suiteexecutionrecord.Testplan createSuiteexecutionrecordTestplan() {
	return new Suiteexecutionrecord.Testplan();
    }

    /**
     * Create an instance of {@link Step }
     *
     */
    public Step createStep() {
	return new Step();
    }

    /**
     * Create an instance of {@link Testplan.Objectives }
     *
     */
    public Testplan.Objectives createTestplanObjectives() {
	return new Testplan.Objectives();
    }

    /**
     * Create an instance of {@link Foldercontent }
     *
     */
    public Foldercontent createFoldercontent() {
	return new Foldercontent();
    }

    /**
     * Create an instance of {@link Job }
     *
     */
    public Job createJob() {
	return new Job();
    }

    /**
     * Create an instance of {@link Executionworkitem.Testcase }
     *
     */
    public Executionworkitem.Testcase createExecutionworkitemTestcase() {
	return new Executionworkitem.Testcase();
    }

    /**
     * Create an instance of {@link Testsuitelog.Tasks }
     *
     */
    public Testsuitelog.Tasks createTestsuitelogTasks() {
	return new Testsuitelog.Tasks();
    }

    /**
     * Create an instance of {@link Variables.Variable.Executionvariable }
     *
     */
    public Variables.Variable.Executionvariable createVariablesVariableExecutionvariable() {
	return new Variables.Variable.Executionvariable();
    }

    /**
     * Create an instance of {@link Testsuitelog }
     *
     */
    public Testsuitelog createTestsuitelog() {
	return new Testsuitelog();
    }

    /**
     * Create an instance of {@link Automationparameter }
     *
     */
    public Automationparameter createAutomationparameter() {
	return new Automationparameter();
    }

    /**
     * Create an instance of {@link Adaptertask.Testsuitelog }
     *
     */
    public Adaptertask.Testsuitelog createAdaptertaskTestsuitelog() {
	return new Adaptertask.Testsuitelog();
    }

    /**
     * Create an instance of {@link Resourcegroup.ProjectArea }
     *
     */
    public Resourcegroup.ProjectArea createResourcegroupProjectArea() {
	return new Resourcegroup.ProjectArea();
    }

    /**
     * Create an instance of {@link Executionsequence.Jobscheduler }
     *
     */
    public Executionsequence.Jobscheduler createExecutionsequenceJobscheduler() {
	return new Executionsequence.Jobscheduler();
    }

    /**
     * Create an instance of {@link Risk.CommnunityAssessment }
     *
     */
    public Risk.CommnunityAssessment createRiskCommnunityAssessment() {
	// CommnunityAssessment is spelled as declared in Risk. The method name follows that spelling
	// exactly.
	return new Risk.CommnunityAssessment();
    }

    /**
     * Create an instance of {@link Esignature.Esigcontributor }
     *
     */
    public Esignature.Esigcontributor createEsignatureEsigcontributor() {
	return new Esignature.Esigcontributor();
    }

    /**
     * Create an instance of {@link Testcell.Topology.Labresource }
     *
     */
    public Testcell.Topology.Labresource createTestcellTopologyLabresource() {
	return new Testcell.Topology.Labresource();
    }

    /**
     * Create an instance of {@link Tester }
     *
     */
    public Tester createTester() {
	return new Tester();
    }

    /**
     * Create an instance of {@link Approvalstate }
     *
     */
    public Approvalstate createApprovalstate() {
	return new Approvalstate();
    }

    /**
     * Create an instance of {@link Executionstep.Tooladapter }
     *
     */
    public Executionstep.Tooladapter createExecutionstepTooladapter() {
	return new Executionstep.Tooladapter();
    }

    /**
     * Create an instance of {@link Approvals.ApprovalDescriptor }
     *
     */
    public Approvals.ApprovalDescriptor createApprovalsApprovalDescriptor() {
	return new Approvals.ApprovalDescriptor();
    }

    /**
     * Create an instance of
     * {@link Testcase.Testcaserecordselection.Executionscript }
     *
     */
    public Testcase.Testcaserecordselection.Executionscript createTestcaseTestcaserecordselectionExecutionscript() {
	return new Testcase.Testcaserecordselection.Executionscript();
    }

    /**
     * Create an instance of {@link Executiontask.Executionworkitem }
     *
     */
    public Executiontask.Executionworkitem createExecutiontaskExecutionworkitem() {
	return new Executiontask.Executionworkitem();
    }

    /**
     * Create an instance of
     * {@link Approvals.ApprovalDescriptor.Approval.ApprovalOwner }
     *
     */
    public Approvals.ApprovalDescriptor.Approval.ApprovalOwner createApprovalsApprovalDescriptorApprovalApprovalOwner() {
	return new Approvals.ApprovalDescriptor.Approval.ApprovalOwner();
    }

    /**
     * Create an instance of {@link Testscript }
     *
     */
    public Testscript createTestscript() {
	return new Testscript();
    }

    /**
     * Create an instance of {@link ExecutionScriptStep }
     *
     */
    public ExecutionScriptStep createExecutionScriptStep() {
	return new ExecutionScriptStep();
    }

    /**
     * Create an instance of {@link Executionworkitem.Testscript }
     *
     */
    public Executionworkitem.Testscript createExecutionworkitemTestscript() {
	return new Executionworkitem.Testscript();
    }

    /**
     * Create an instance of {@link Executionworkitem.Executionresult }
     *
     */
    public Executionworkitem.Executionresult createExecutionworkitemExecutionresult() {
	return new Executionworkitem.Executionresult();
    }

    /**
     * Create an instance of {@link Testphase }
     *
     */
    public Testphase createTestphase() {
	return new Testphase();
    }

    /**
     * Create an instance of {@link Instructions }
     *
     */
    public Instructions createInstructions() {
	return new Instructions();
    }

    /**
     * Create an instance of {@link Testsuitelog.Executionresult }
     *
     */
    public Testsuitelog.Executionresult createTestsuitelogExecutionresult() {
	return new Testsuitelog.Executionresult();
    }

    /**
     * Create an instance of {@link Executionelementresult.Description }
     *
     */
    public Executionelementresult.Description createExecutionelementresultDescription() {
	return new Executionelementresult.Description();
    }

    /**
     * Create an instance of {@link StepResult.StepAttachment }
     *
     */
    public StepResult.StepAttachment createStepResultStepAttachment() {
	return new StepResult.StepAttachment();
    }

    /**
     * Create an instance of {@link Recordselectioncriteria }
     *
     */
    public Recordselectioncriteria createRecordselectioncriteria() {
	return new Recordselectioncriteria();
    }

    /**
     * Create an instance of {@link State }
     *
     */
    public State createState() {
	return new State();
    }

    /**
     * Create an instance of {@link Workitem.Ownerid }
     *
     */
    public Workitem.Ownerid createWorkitemOwnerid() {
	return new Workitem.Ownerid();
    }

    /**
     * Create an instance of {@link Onetimeschedule }
     *
     */
    public Onetimeschedule createOnetimeschedule() {
	return new Onetimeschedule();
    }

    /**
     * Create an instance of {@link Labresource.CpuType }
     *
     */
    public Labresource.CpuType createLabresourceCpuType() {
	return new Labresource.CpuType();
    }

    /**
     * Create an instance of {@link Executionvariablevalue }
     *
     */
    public Executionvariablevalue createExecutionvariablevalue() {
	return new Executionvariablevalue();
    }

    /**
     * Create an instance of {@link Executionelementresult.ExpectedResult }
     *
     */
    public Executionelementresult.ExpectedResult createExecutionelementresultExpectedResult() {
	return new Executionelementresult.ExpectedResult();
    }

    /**
     * Create an instance of
     * {@link Executionworkitem.Blockingdefects }
     *
     */
    public Executionworkitem.Blockingdefects createExecutionworkitemBlockingdefects() {
	return new Executionworkitem.Blockingdefects();
    }

    /**
     * Create an instance of {@link Testscript.Steps }
     *
     */
    public Testscript.Steps createTestscriptSteps() {
	return new Testscript.Steps();
    }

    /**
     * Create an instance of {@link Step.Attachment }
     *
     */
    public Step.Attachment createStepAttachment() {
	return new Step.Attachment();
    }

    /**
     * Create an instance of {@link Scheduledjob.Executionworkitem }
     *
     */
    public Scheduledjob.Executionworkitem createScheduledjobExecutionworkitem() {
	return new Scheduledjob.Executionworkitem();
    }

    /**
     * Create an instance of {@link Testplan.RequirementPackage }
     *
     */
    public Testplan.RequirementPackage createTestplanRequirementPackage() {
	return new Testplan.RequirementPackage();
    }

    /**
     * Create an instance of {@link Testcase.Category }
     *
     */
    public Testcase.Category createTestcaseCategory() {
	return new Testcase.Category();
    }

    /**
     * Create an instance of {@link Keyword.Category }
     *
     */
    public Keyword.Category createKeywordCategory() {
	return new Keyword.Category();
    }

    /**
     * Create an instance of {@link Executionworkitem.Remotescript }
     *
     */
    public Executionworkitem.Remotescript createExecutionworkitemRemotescript() {
	return new Executionworkitem.Remotescript();
    }

    /**
     * Create an instance of {@link Automationtask.Job }
     *
     */
    public Automationtask.Job createAutomationtaskJob() {
	return new Automationtask.Job();
    }

    /**
     * Create an instance of {@link Request.Fulfiller }
     *
     */
    public Request.Fulfiller createRequestFulfiller() {
	return new Request.Fulfiller();
    }

    /**
     * Create an instance of {@link Builddefinition.Buildrecord }
     *
     */
    public Builddefinition.Buildrecord createBuilddefinitionBuildrecord() {
	return new Builddefinition.Buildrecord();
    }

    /**
     * Create an instance of {@link Testplan.RequirementView }
     *
     */
    public Testplan.RequirementView createTestplanRequirementView() {
	return new Testplan.RequirementView();
    }

    /**
     * Create an instance of {@link Labresourceattribute }
     *
     */
    public Labresourceattribute createLabresourceattribute() {
	return new Labresourceattribute();
    }

    /**
     * Create an instance of {@link CopiedFrom }
     *
     */
    public CopiedFrom createCopiedFrom() {
	return new CopiedFrom();
    }

    /**
     * Create an instance of {@link Jobresult.Job }
     *
     */
    public Jobresult.Job createJobresultJob() {
	return new Jobresult.Job();
    }

    /**
     * Create an instance of {@link StepResult.Defect }
     *
     */
    public StepResult.Defect createStepResultDefect() {
	return new StepResult.Defect();
    }

    /**
     * Create an instance of {@link Executionresult.Buildrecord }
     *
     */
    public Executionresult.Buildrecord createExecutionresultBuildrecord() {
	return new Executionresult.Buildrecord();
    }

    /**
     * Create an instance of {@link Keyword }
     *
     */
    public Keyword createKeyword() {
	return new Keyword();
    }

    /**
     * Create an instance of {@link Suiteelements.Suiteelement.Testscript }
     *
     */
    public Suiteelements.Suiteelement.Testscript createSuiteelementsSuiteelementTestscript() {
	return new Suiteelements.Suiteelement.Testscript();
    }

    /**
     * Create an instance of {@link ConfigurationPart.Attributes.Attribute }
     *
     */
    public ConfigurationPart.Attributes.Attribute createConfigurationPartAttributesAttribute() {
	return new ConfigurationPart.Attributes.Attribute();
    }

    /**
     * Create an instance of {@link StepResults }
     *
     */
    public StepResults createStepResults() {
	return new StepResults();
    }

    /**
     * Create an instance of {@link Weeklyschedule }
     *
     */
    public Weeklyschedule createWeeklyschedule() {
	return new Weeklyschedule();
    }

    /**
     * Create an instance of {@link Risk.Factors }
     *
     */
    public Risk.Factors createRiskFactors() {
	return new Risk.Factors();
    }

    /**
     * Create an instance of {@link Executionresult.Defect }
     *
     */
    public Executionresult.Defect createExecutionresultDefect() {
	return new Executionresult.Defect();
    }

    /**
     * Create an instance of {@link AttributePath }
     *
     */
    public AttributePath createAttributePath() {
	return new AttributePath();
    }

    /**
     * Create an instance of
     * {@link Executionsequence.AssociatedBuildDefinition }
     *
     */
    public Executionsequence.AssociatedBuildDefinition createExecutionsequenceAssociatedBuildDefinition() {
	return new Executionsequence.AssociatedBuildDefinition();
    }

    /**
     * Create an instance of {@link Buildrecord }
     *
     */
    public Buildrecord createBuildrecord() {
	return new Buildrecord();
    }

    /**
     * Create an instance of {@link CustomAttributes }
     *
     */
    public CustomAttributes createCustomAttributes() {
	return new CustomAttributes();
    }

    /**
     * Create an instance of {@link Testsuitelog.Channel }
     *
     */
    public Testsuitelog.Channel createTestsuitelogChannel() {
	return new Testsuitelog.Channel();
    }

    /**
     * Create an instance of {@link Testsuite.Authorid }
     *
     */
    public Testsuite.Authorid createTestsuiteAuthorid() {
	return new Testsuite.Authorid();
    }

    /**
     * Create an instance of {@link Dailyschedule }
     *
     */
    public Dailyschedule createDailyschedule() {
	return new Dailyschedule();
    }

    /**
     * Create an instance of {@link ReportableArtifact }
     *
     */
    public ReportableArtifact createReportableArtifact() {
	return new ReportableArtifact();
    }

    /**
     * Create an instance of {@link Jobscheduler }
     *
     */
    public Jobscheduler createJobscheduler() {
	return new Jobscheduler();
    }

    /**
     * Create an instance of {@link Testcase.Testcaserecordselection }
     *
     */
    public Testcase.Testcaserecordselection createTestcaseTestcaserecordselection() {
	return new Testcase.Testcaserecordselection();
    }

    /**
     * Create an instance of {@link Type }
     *
     */
    public Type createType() {
	return new Type();
    }

    /**
     * Create an instance of {@link Approvals.ApprovalDescriptor.Approval }
     *
     */
    public Approvals.ApprovalDescriptor.Approval createApprovalsApprovalDescriptorApproval() {
	return new Approvals.ApprovalDescriptor.Approval();
    }

    /**
     * Create an instance of {@link StepResult.Requirement }
     *
     */
    public StepResult.Requirement createStepResultRequirement() {
	return new StepResult.Requirement();
    }

    /**
     * Create an instance of {@link ReportableArtifact.Stylesheet }
     *
     */
    public ReportableArtifact.Stylesheet createReportableArtifactStylesheet() {
	return new ReportableArtifact.Stylesheet();
    }

    /**
     * Create an instance of {@link StepResult.Properties }
     *
     */
    public StepResult.Properties createStepResultProperties() {
	return new StepResult.Properties();
    }

    /**
     * Create an instance of {@link Buildschedule }
     *
     */
    public Buildschedule createBuildschedule() {
	return new Buildschedule();
    }

    /**
     * Create an instance of {@link ComIbmRationalTestLmConfigLrdid }
     *
     */
    public ComIbmRationalTestLmConfigLrdid createComIbmRationalTestLmConfigLrdid() {
	return new ComIbmRationalTestLmConfigLrdid();
    }

    /**
     * Create an instance of {@link Labresourceattribute.Parent }
     *
     */
    public Labresourceattribute.Parent createLabresourceattributeParent() {
	return new Labresourceattribute.Parent();
    }

    /**
     * Create an instance of {@link StepResult.ExpectedResult }
     *
     */
    public StepResult.ExpectedResult createStepResultExpectedResult() {
	return new StepResult.ExpectedResult();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Lastpassedtestsuitelog }
     *
     */
    public Suiteexecutionrecord.Lastpassedtestsuitelog createSuiteexecutionrecordLastpassedtestsuitelog() {
	return new Suiteexecutionrecord.Lastpassedtestsuitelog();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Currenttestsuitelog }
     *
     */
    public Suiteexecutionrecord.Currenttestsuitelog createSuiteexecutionrecordCurrenttestsuitelog() {
	return new Suiteexecutionrecord.Currenttestsuitelog();
    }

    /**
     * Create an instance of
     * {@link Executionsequenceresult.AssociatedBuildRecord }
     *
     */
    public Executionsequenceresult.AssociatedBuildRecord createExecutionsequenceresultAssociatedBuildRecord() {
	return new Executionsequenceresult.AssociatedBuildRecord();
    }

    /**
     * Create an instance of {@link Executionworkitem.Testplan }
     *
     */
    public Executionworkitem.Testplan createExecutionworkitemTestplan() {
	return new Executionworkitem.Testplan();
    }

    /**
     * Create an instance of {@link Testsuite.Attachment }
     *
     */
    public Testsuite.Attachment createTestsuiteAttachment() {
	return new Testsuite.Attachment();
    }

    /**
     * Create an instance of {@link Buildschedule.Builddefinition }
     *
     */
    public Buildschedule.Builddefinition createBuildscheduleBuilddefinition() {
	return new Buildschedule.Builddefinition();
    }

    /**
     * Create an instance of {@link Executionscript.Datapool }
     *
     */
    public Executionscript.Datapool createExecutionscriptDatapool() {
	return new Executionscript.Datapool();
    }

    /**
     * Create an instance of {@link Risk.Factors.Factor }
     *
     */
    public Risk.Factors.Factor createRiskFactorsFactor() {
	return new Risk.Factors.Factor();
    }

    /**
     * Create an instance of {@link Esignatures }
     *
     */
    public Esignatures createEsignatures() {
	return new Esignatures();
    }

    /**
     * Create an instance of {@link StepResult.ActualResult }
     *
     */
    public StepResult.ActualResult createStepResultActualResult() {
	return new StepResult.ActualResult();
    }

    /**
     * Create an instance of {@link ConfigurationPart.Attributes }
     *
     */
    public ConfigurationPart.Attributes createConfigurationPartAttributes() {
	return new ConfigurationPart.Attributes();
    }

    /**
     * Create an instance of {@link Executionresult.Labresource }
     *
     */
    public Executionresult.Labresource createExecutionresultLabresource() {
	return new Executionresult.Labresource();
    }

    /**
     * Create an instance of {@link Executionstep.Testscript }
     *
     */
    public Executionstep.Testscript createExecutionstepTestscript() {
	return new Executionstep.Testscript();
    }

    /**
     * Create an instance of {@link Executionworkitem.Lastfailedexecutionresult }
     *
     */
    public Executionworkitem.Lastfailedexecutionresult createExecutionworkitemLastfailedexecutionresult() {
	return new Executionworkitem.Lastfailedexecutionresult();
    }

    /**
     * Create an instance of {@link Testcell.Topology }
     *
     */
    public Testcell.Topology createTestcellTopology() {
	return new Testcell.Topology();
    }

    /**
     * Create an instance of {@link Keyword.Defaultscript }
     *
     */
    public Keyword.Defaultscript createKeywordDefaultscript() {
	return new Keyword.Defaultscript();
    }

    /**
     * Create an instance of {@link Executionscript.Remote }
     *
     */
    public Executionscript.Remote createExecutionscriptRemote() {
	return new Executionscript.Remote();
    }

    /**
     * Create an instance of {@link Testscriptstateatexecution }
     *
     */
    public Testscriptstateatexecution createTestscriptstateatexecution() {
	return new Testscriptstateatexecution();
    }

    /**
     * Create an instance of {@link Adaptertask.Executionresult }
     *
     */
    public Adaptertask.Executionresult createAdaptertaskExecutionresult() {
	return new Adaptertask.Executionresult();
    }

    /**
     * Create an instance of {@link AttributePath.OrderedComponent }
     *
     */
    public AttributePath.OrderedComponent createAttributePathOrderedComponent() {
	return new AttributePath.OrderedComponent();
    }

    /**
     * Create an instance of
     * {@link Testplan.Objectives.ObjectiveStatus.Objective }
     *
     */
    public Testplan.Objectives.ObjectiveStatus.Objective createTestplanObjectivesObjectiveStatusObjective() {
	return new Testplan.Objectives.ObjectiveStatus.Objective();
    }

    /**
     * Create an instance of {@link Error }
     *
     */
    public Error createError() {
	// Within this package, the name Error resolves to the package's own Error class, not
	// java.lang.Error. A class in the same package shadows the implicitly imported java.lang type,
	// so this never constructs a Throwable.
	return new Error();
    }

    /**
     * Create an instance of {@link Labresource.Property }
     *
     */
    public Labresource.Property createLabresourceProperty() {
	return new Labresource.Property();
    }

    /**
     * Create an instance of {@link Labresource.Software }
     *
     */
    public Labresource.Software createLabresourceSoftware() {
	return new Labresource.Software();
    }

    /**
     * Create an instance of {@link Executionresult.Executionworkitem }
     *
     */
    public Executionresult.Executionworkitem createExecutionresultExecutionworkitem() {
	return new Executionresult.Executionworkitem();
    }

    /**
     * Create an instance of {@link Reservation }
     *
     */
    public Reservation createReservation() {
	return new Reservation();
    }

    /**
     * Create an instance of {@link Executionscript.Steps }
     *
     */
    public Executionscript.Steps createExecutionscriptSteps() {
	return new Executionscript.Steps();
    }

    /**
     * Create an instance of {@link Suiteelements.Suiteelement }
     *
     */
    public Suiteelements.Suiteelement createSuiteelementsSuiteelement() {
	return new Suiteelements.Suiteelement();
    }

    /**
     * Create an instance of {@link Tooladapter }
     *
     */
    public Tooladapter createTooladapter() {
	return new Tooladapter();
    }

    /**
     * Create an instance of {@link Testplan.Category }
     *
     */
    public Testplan.Category createTestplanCategory() {
	return new Testplan.Category();
    }

    /**
     * Create an instance of {@link Executionscript.Remote.Labresource }
     *
     */
    public Executionscript.Remote.Labresource createExecutionscriptRemoteLabresource() {
	return new Executionscript.Remote.Labresource();
    }

    /**
     * Create an instance of {@link Adaptertask.Resource }
     *
     */
    public Adaptertask.Resource createAdaptertaskResource() {
	return new Adaptertask.Resource();
    }

    /**
     * Create an instance of {@link Category.CategoryType }
     *
     */
    public Category.CategoryType createCategoryCategoryType() {
	return new Category.CategoryType();
    }

    /**
     * Create an instance of {@link Scheduledjob.Suiteexecutionrecord }
     *
     */
    public Scheduledjob.Suiteexecutionrecord createScheduledjobSuiteexecutionrecord() {
	return new Scheduledjob.Suiteexecutionrecord();
    }

    /**
     * Create an instance of {@link Testplan.Testsuite }
     *
     */
    public Testplan.Testsuite createTestplanTestsuite() {
	return new Testplan.Testsuite();
    }

    /**
     * Create an instance of {@link CategoryType.Valueset }
     *
     */
    public CategoryType.Valueset createCategoryTypeValueset() {
	return new CategoryType.Valueset();
    }

    /**
     * Create an instance of {@link Executionscript.Task }
     *
     */
    public Executionscript.Task createExecutionscriptTask() {
	return new Executionscript.Task();
    }

    /**
     * Create an instance of {@link Testsuitelog.Category }
     *
     */
    public Testsuitelog.Category createTestsuitelogCategory() {
	return new Testsuitelog.Category();
    }

    /**
     * Create an instance of {@link Foldercontent.Files }
     *
     */
    public Foldercontent.Files createFoldercontentFiles() {
	return new Foldercontent.Files();
    }

    /**
     * Create an instance of {@link Template }
     *
     */
    public Template createTemplate() {
	return new Template();
    }

    /**
     * Create an instance of {@link Executionworkitem.RunsOnDeployment }
     *
     */
    public Executionworkitem.RunsOnDeployment createExecutionworkitemRunsOnDeployment() {
	return new Executionworkitem.RunsOnDeployment();
    }

    /**
     * Create an instance of {@link Suiteelements.Suiteelement.Testcase }
     *
     */
    public Suiteelements.Suiteelement.Testcase createSuiteelementsSuiteelementTestcase() {
	return new Suiteelements.Suiteelement.Testcase();
    }

    /**
     * Create an instance of {@link Executionvariable }
     *
     */
    public Executionvariable createExecutionvariable() {
	return new Executionvariable();
    }

    /**
     * Create an instance of {@link Testcase }
     *
     */
    public Testcase createTestcase() {
	return new Testcase();
    }

    /**
     * Create an instance of {@link Esignature }
     *
     */
    public Esignature createEsignature() {
	return new Esignature();
    }

    /**
     * Create an instance of {@link Testplan.Objectives.ObjectiveStatus }
     *
     */
    public Testplan.Objectives.ObjectiveStatus createTestplanObjectivesObjectiveStatus() {
	return new Testplan.Objectives.ObjectiveStatus();
    }

    /**
     * Create an instance of {@link Labresource.Resourcegroup }
     *
     */
    public Labresource.Resourcegroup createLabresourceResourcegroup() {
	return new Labresource.Resourcegroup();
    }

    /**
     * Create an instance of {@link CategoryType.DefaultCategory }
     *
     */
    public CategoryType.DefaultCategory createCategoryTypeDefaultCategory() {
	return new CategoryType.DefaultCategory();
    }

    /**
     * Create an instance of {@link Adaptertask.Testscript }
     *
     */
    public Adaptertask.Testscript createAdaptertaskTestscript() {
	return new Adaptertask.Testscript();
    }

    /**
     * Create an instance of {@link Channelscript }
     *
     */
    public Channelscript createChannelscript() {
	return new Channelscript();
    }

    /**
     * Create an instance of {@link Variables }
     *
     */
    public Variables createVariables() {
	return new Variables();
    }

    /**
     * Create an instance of {@link StepResult.Properties.Property }
     *
     */
    public StepResult.Properties.Property createStepResultPropertiesProperty() {
	return new StepResult.Properties.Property();
    }

    /**
     * Create an instance of {@link Variables.Variable.Executionvariablevalue }
     *
     */
    public Variables.Variable.Executionvariablevalue createVariablesVariableExecutionvariablevalue() {
	return new Variables.Variable.Executionvariablevalue();
    }

    /**
     * Create an instance of {@link InputParameter }
     *
     */
    public InputParameter createInputParameter() {
	return new InputParameter();
    }

    /**
     * Create an instance of {@link CategoryType.Valueset.Key }
     *
     */
    public CategoryType.Valueset.Key createCategoryTypeValuesetKey() {
	return new CategoryType.Valueset.Key();
    }

    /**
     * Create an instance of {@link Snapshot }
     *
     */
    public Snapshot createSnapshot() {
	return new Snapshot();
    }

    /**
     * Create an instance of {@link Testsuitelog.Configuration }
     *
     */
    public Testsuitelog.Configuration createTestsuitelogConfiguration() {
	return new Testsuitelog.Configuration();
    }

    /**
     * Create an instance of {@link Executiontask.Suiteexecutionrecord }
     *
     */
    public Executiontask.Suiteexecutionrecord createExecutiontaskSuiteexecutionrecord() {
	return new Executiontask.Suiteexecutionrecord();
    }

    /**
     * Create an instance of {@link Executionresult.Datapool }
     *
     */
    public Executionresult.Datapool createExecutionresultDatapool() {
	return new Executionresult.Datapool();
    }

    /**
     * Create an instance of {@link Project.Settingsids }
     *
     */
    public Project.Settingsids createProjectSettingsids() {
	return new Project.Settingsids();
    }

    /**
     * Create an instance of {@link Testcasestateatexecution }
     *
     */
    public Testcasestateatexecution createTestcasestateatexecution() {
	return new Testcasestateatexecution();
    }

    /**
     * Create an instance of {@link Testcase.Workitem }
     *
     */
    public Testcase.Workitem createTestcaseWorkitem() {
	return new Testcase.Workitem();
    }

    /**
     * Create an instance of {@link Executionworkitem }
     *
     */
    public Executionworkitem createExecutionworkitem() {
	return new Executionworkitem();
    }

    /**
     * Create an instance of {@link Remotescript }
     *
     */
    public Remotescript createRemotescript() {
	return new Remotescript();
    }

    /**
     * Create an instance of {@link Alias }
     *
     */
    public Alias createAlias() {
	// This no-argument overload builds the Alias class. createAlias(String) further down instead
	// wraps a plain string as the purl.org alias element. The two differ only by parameter list,
	// so a call with a String argument picks the element wrapper.
	return new Alias();
    }

    /**
     * Create an instance of {@link Testplan.Developmentplan }
     *
     */
    public Testplan.Developmentplan createTestplanDevelopmentplan() {
	return new Testplan.Developmentplan();
    }

    /**
     * Create an instance of {@link Keyword.Testscript }
     *
     */
    public Keyword.Testscript createKeywordTestscript() {
	return new Keyword.Testscript();
    }

    /**
     * Create an instance of {@link ConfigurationPart }
     *
     */
    public ConfigurationPart createConfigurationPart() {
	return new ConfigurationPart();
    }

    /**
     * Create an instance of {@link Propfind }
     *
     */
    public Propfind createPropfind() {
	return new Propfind();
    }

    /**
     * Create an instance of {@link Executionsequenceresult.StepResult }
     *
     */
    public Executionsequenceresult.StepResult createExecutionsequenceresultStepResult() {
	return new Executionsequenceresult.StepResult();
    }

    /**
     * Create an instance of
     * {@link ConfigurationPart.Attributes.Attribute.Value }
     *
     */
    public ConfigurationPart.Attributes.Attribute.Value createConfigurationPartAttributesAttributeValue() {
	return new ConfigurationPart.Attributes.Attribute.Value();
    }

    /**
     * Create an instance of {@link Step.ExpectedResult }
     *
     */
    public Step.ExpectedResult createStepExpectedResult() {
	return new Step.ExpectedResult();
    }

    /**
     * Create an instance of {@link Creator }
     *
     */
    public Creator createCreator() {
	return new Creator();
    }

    /**
     * Create an instance of {@link Request.Requester }
     *
     */
    public Request.Requester createRequestRequester() {
	return new Request.Requester();
    }

    /**
     * Create an instance of {@link Foldercontent.Folders.Folder }
     *
     */
    public Foldercontent.Folders.Folder createFoldercontentFoldersFolder() {
	return new Foldercontent.Folders.Folder();
    }

    /**
     * Create an instance of {@link ChannelAttribute.ParentFamily }
     *
     */
    public ChannelAttribute.ParentFamily createChannelAttributeParentFamily() {
	return new ChannelAttribute.ParentFamily();
    }

    /**
     * Create an instance of {@link Labresource.OsType }
     *
     */
    public Labresource.OsType createLabresourceOsType() {
	return new Labresource.OsType();
    }

    /**
     * Create an instance of {@link Automationtask.Labresource }
     *
     */
    public Automationtask.Labresource createAutomationtaskLabresource() {
	return new Automationtask.Labresource();
    }

    /**
     * Create an instance of {@link Executionsequence }
     *
     */
    public Executionsequence createExecutionsequence() {
	return new Executionsequence();
    }

    /**
     * Create an instance of {@link Testphase.Testplan }
     *
     */
    public Testphase.Testplan createTestphaseTestplan() {
	return new Testphase.Testplan();
    }

    /**
     * Create an instance of {@link Executionresult.Testdatarows }
     *
     */
    public Executionresult.Testdatarows createExecutionresultTestdatarows() {
	return new Executionresult.Testdatarows();
    }

    /**
     * Create an instance of {@link Resourcecollection }
     *
     */
    public Resourcecollection createResourcecollection() {
	return new Resourcecollection();
    }

    /**
     * Create an instance of {@link Reservation.Labresource }
     *
     */
    public Reservation.Labresource createReservationLabresource() {
	return new Reservation.Labresource();
    }

    /**
     * Create an instance of {@link Sections.Section }
     *
     */
    public Sections.Section createSectionsSection() {
	return new Sections.Section();
    }

    /**
     * Create an instance of {@link Executionresult.Category }
     *
     */
    public Executionresult.Category createExecutionresultCategory() {
	return new Executionresult.Category();
    }

    /**
     * Create an instance of {@link Testsuite.Ownerid }
     *
     */
    public Testsuite.Ownerid createTestsuiteOwnerid() {
	return new Testsuite.Ownerid();
    }

    /**
     * Create an instance of {@link Risk }
     *
     */
    public Risk createRisk() {
	return new Risk();
    }

    /**
     * Create an instance of {@link Executionelementresult.ActualResult }
     *
     */
    public Executionelementresult.ActualResult createExecutionelementresultActualResult() {
	return new Executionelementresult.ActualResult();
    }

    /**
     * Create an instance of {@link LegacyTeamArea }
     *
     */
    public LegacyTeamArea createLegacyTeamArea() {
	return new LegacyTeamArea();
    }

    /**
     * Create an instance of {@link Testsuite.Template }
     *
     */
    public Testsuite.Template createTestsuiteTemplate() {
	return new Testsuite.Template();
    }

    /**
     * Create an instance of {@link Executionresult.Attachment }
     *
     */
    public Executionresult.Attachment createExecutionresultAttachment() {
	return new Executionresult.Attachment();
    }

    /**
     * Create an instance of {@link Adaptertask.Executionworkitem }
     *
     */
    public Adaptertask.Executionworkitem createAdaptertaskExecutionworkitem() {
	return new Adaptertask.Executionworkitem();
    }

    /**
     * Create an instance of
     * {@link Datapool.Variables.Variable.Description }
     *
     */
    public Datapool.Variables.Variable.Description createDatapoolVariablesVariableDescription() {
	return new Datapool.Variables.Variable.Description();
    }

    /**
     * Create an instance of {@link Suiteexecutionrecord.Testsuitelog }
     *
     */
    public Suiteexecutionrecord.Testsuitelog createSuiteexecutionrecordTestsuitelog() {
	return new Suiteexecutionrecord.Testsuitelog();
    }

    /**
     * Create an instance of {@link Scheduledjob }
     *
     */
    public Scheduledjob createScheduledjob() {
	return new Scheduledjob();
    }

    /**
     * Create an instance of {@link Channel }
     *
     */
    public Channel createChannel() {
	return new Channel();
    }

    /**
     * Create an instance of {@link Labresource.Software.SoftwareInstall }
     *
     */
    public Labresource.Software.SoftwareInstall createLabresourceSoftwareSoftwareInstall() {
	return new Labresource.Software.SoftwareInstall();
    }

    /**
     * Create an instance of {@link Type.Attribute.ReferenceType }
     *
     */
    public Type.Attribute.ReferenceType createTypeAttributeReferenceType() {
	return new Type.Attribute.ReferenceType();
    }

    /**
     * Create an instance of {@link Channel.ChannelAttributes }
     *
     */
    public Channel.ChannelAttributes createChannelChannelAttributes() {
	return new Channel.ChannelAttributes();
    }

    /**
     * Create an instance of {@link Executionresult.Configuration }
     *
     */
    public Executionresult.Configuration createExecutionresultConfiguration() {
	return new Executionresult.Configuration();
    }

    /**
     * Create an instance of {@link Testscript.Category }
     *
     */
    public Testscript.Category createTestscriptCategory() {
	return new Testscript.Category();
    }

    /**
     * Create an instance of {@link Step.Requirement }
     *
     */
    public Step.Requirement createStepRequirement() {
	return new Step.Requirement();
    }

    /**
     * Create an instance of {@link Workitem.Authorid }
     *
     */
    public Workitem.Authorid createWorkitemAuthorid() {
	return new Workitem.Authorid();
    }

    /**
     * Create an instance of {@link Executionelementresult.Properties }
     *
     */
    public Executionelementresult.Properties createExecutionelementresultProperties() {
	return new Executionelementresult.Properties();
    }

    /**
     * Create an instance of {@link Executionsequence.Channel }
     *
     */
    public Executionsequence.Channel createExecutionsequenceChannel() {
	return new Executionsequence.Channel();
    }

    /**
     * Create an instance of {@link Testsuite.Testplan }
     *
     */
    public Testsuite.Testplan createTestsuiteTestplan() {
	return new Testsuite.Testplan();
    }

    /**
     * Create an instance of {@link Resourcecollection.Labresource }
     *
     */
    public Resourcecollection.Labresource createResourcecollectionLabresource() {
	return new Resourcecollection.Labresource();
    }

    /**
     * Create an instance of {@link Executionscript }
     *
     */
    public Executionscript createExecutionscript() {
	return new Executionscript();
    }

    /**
     * Create an instance of {@link Testcase.Attachment }
     *
     */
    public Testcase.Attachment createTestcaseAttachment() {
	return new Testcase.Attachment();
    }

    /**
     * Create an instance of {@link Executiontask }
     *
     */
    public Executiontask createExecutiontask() {
	return new Executiontask();
    }

    /**
     * Create an instance of {@link Testcase.Testscript }
     *
     */
    public Testcase.Testscript createTestcaseTestscript() {
	return new Testcase.Testscript();
    }

    /**
     * Create an instance of {@link Testplan.Childplan }
     *
     */
    public Testplan.Childplan createTestplanChildplan() {
	return new Testplan.Childplan();
    }

    /**
     * Create an instance of {@link Foldercontent.Files.File }
     *
     */
    public Foldercontent.Files.File createFoldercontentFilesFile() {
	return new Foldercontent.Files.File();
    }

    /**
     * Create an instance of {@link CustomAttributes.CustomAttribute }
     *
     */
    public CustomAttributes.CustomAttribute createCustomAttributesCustomAttribute() {
	return new CustomAttributes.CustomAttribute();
    }

    /**
     * Create an instance of {@link Sections }
     *
     */
    public Sections createSections() {
	return new Sections();
    }

    /**
     * Create an instance of {@link Executionworkitem.Currentexecutionresult }
     *
     */
    public Executionworkitem.Currentexecutionresult createExecutionworkitemCurrentexecutionresult() {
	return new Executionworkitem.Currentexecutionresult();
    }

    /**
     * Create an instance of {@link Step.Link }
     *
     */
    public Step.Link createStepLink() {
	return new Step.Link();
    }

    /**
     * Create an instance of {@link Datapool.Variables.Variable }
     *
     */
    public Datapool.Variables.Variable createDatapoolVariablesVariable() {
	return new Datapool.Variables.Variable();
    }

    /**
     * Create an instance of {@link Executionelementresult.Properties.Property }
     *
     */
    public Executionelementresult.Properties.Property createExecutionelementresultPropertiesProperty() {
	return new Executionelementresult.Properties.Property();
    }

    /**
     * Create an instance of {@link Teamarea }
     *
     */
    public Teamarea createTeamarea() {
	return new Teamarea();
    }

    /**
     * Create an instance of {@link Teamarea.Contributor }
     *
     */
    public Teamarea.Contributor createTeamareaContributor() {
	return new Teamarea.Contributor();
    }

    /**
     * Create an instance of {@link Template.Sections }
     *
     */
    public Template.Sections createTemplateSections() {
	return new Template.Sections();
    }

    /**
     * Create an instance of {@link Template.Sections.Section }
     *
     */
    public Template.Sections.Section createTemplateSectionsSection() {
	return new Template.Sections.Section();
    }

    /**
     * Create an instance of {@link Testplan.Teamarea }
     *
     */
    public Testplan.Teamarea createTestplanTeamarea() {
	return new Testplan.Teamarea();
    }

    /**
     * Create an instance of {@link Adaptertask.Testsuite }
     *
     */
    public Adaptertask.Testsuite createAdaptertaskTestsuite() {
	return new Adaptertask.Testsuite();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/v0.1/", name = "updated")
    public JAXBElement<XMLGregorianCalendar> createUpdated(
	    XMLGregorianCalendar value) {
	// The null third argument gives the element global scope. JAXB treats it as a top-level
	// declaration rather than one local to a particular class. The declared type
	// XMLGregorianCalendar.class must match the generic parameter, or the element is marshalled
	// with the wrong type information.
	return new JAXBElement<XMLGregorianCalendar>(_Updated_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "creationDate")
    public JAXBElement<XMLGregorianCalendar> createCreationDate(
	    XMLGregorianCalendar value) {
	// Same pattern as createUpdated, but in the qm namespace. The QName constant and the
	// annotation above must name the same element.
	return new JAXBElement<XMLGregorianCalendar>(_CreationDate_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/elements/1.1/", name = "alias")
    public JAXBElement<String> createAlias(String value) {
	// This is not the same as createAlias() without arguments. That method returns the Alias
	// class, while this one wraps a String in the purl.org alias element with global scope.
	return new JAXBElement<String>(_Alias_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "expiryDate")
    public JAXBElement<XMLGregorianCalendar> createExpiryDate(
	    XMLGregorianCalendar value) {
	// Global scope through the null argument. The namespace and name must match _ExpiryDate_QNAME
	// exactly for round-tripping to work.
	return new JAXBElement<XMLGregorianCalendar>(_ExpiryDate_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "remoteexecution")
    public JAXBElement<Boolean> createRemoteexecution(Boolean value) {
	// The parameter is the boxed Boolean, so the wrapper's declared type is Boolean.class rather
	// than boolean.class. These must agree with the generic type argument.
	return new JAXBElement<Boolean>(_Remoteexecution_QNAME,
		Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "buildid")
    public JAXBElement<String> createBuildid(String value) {
	return new JAXBElement<String>(_Buildid_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "archived")
    public JAXBElement<Boolean> createArchived(Boolean value) {
	// archived sits in the qm namespace, not the executionresult namespace, unlike remoteexecution
	// and isCurrent.
	return new JAXBElement<Boolean>(_Archived_QNAME, Boolean.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "weight")
    public JAXBElement<Integer> createWeight(Integer value) {
	// Weight and the points counters all wrap a boxed Integer with Integer.class as the declared
	// type. A primitive int class object would not match the JAXBElement<Integer> type.
	return new JAXBElement<Integer>(_Weight_QNAME, Integer.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "endtime")
    public JAXBElement<XMLGregorianCalendar> createEndtime(
	    XMLGregorianCalendar value) {
	return new JAXBElement<XMLGregorianCalendar>(_Endtime_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/elements/1.1/", name = "subject")
    public JAXBElement<String> createSubject(String value) {
	// subject, title, identifier and description share the purl.org namespace. Changing the
	// namespace in only one place, either the constant or the annotation, splits marshalling from
	// unmarshalling.
	return new JAXBElement<String>(_Subject_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/v0.1/", name = "suspectStatus")
    public JAXBElement<String> createSuspectStatus(String value) {
	// suspectStatus is in the non-qm alm namespace shared with updated. Its content is a plain
	// String.
	return new JAXBElement<String>(_SuspectStatus_QNAME, String.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/elements/1.1/", name = "title")
    public JAXBElement<String> createTitle(String value) {
	return new JAXBElement<String>(_Title_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "activationDate")
    public JAXBElement<XMLGregorianCalendar> createActivationDate(
	    XMLGregorianCalendar value) {
	return new JAXBElement<XMLGregorianCalendar>(_ActivationDate_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "isCurrent")
    public JAXBElement<Boolean> createIsCurrent(Boolean value) {
	// The annotation name isCurrent keeps the camel case of _IsCurrent_QNAME. Both must change
	// together.
	return new JAXBElement<Boolean>(_IsCurrent_QNAME, Boolean.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "pointsfailed")
    public JAXBElement<Integer> createPointsfailed(Integer value) {
	// The points elements (failed, inconclusive, blocked, attempted, passed) are separate global
	// elements. Each has its own QName and factory method, and nothing here relates their values
	// to one another.
	return new JAXBElement<Integer>(_Pointsfailed_QNAME, Integer.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "iterations")
    public JAXBElement<Integer> createIterations(Integer value) {
	return new JAXBElement<Integer>(_Iterations_QNAME, Integer.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "starttime")
    public JAXBElement<XMLGregorianCalendar> createStarttime(
	    XMLGregorianCalendar value) {
	return new JAXBElement<XMLGregorianCalendar>(_Starttime_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "purged")
    public JAXBElement<Boolean> createPurged(Boolean value) {
	return new JAXBElement<Boolean>(_Purged_QNAME, Boolean.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "stepResultItemId")
    public JAXBElement<String> createStepResultItemId(String value) {
	return new JAXBElement<String>(_StepResultItemId_QNAME, String.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "pointsinconclusive")
    public JAXBElement<Integer> createPointsinconclusive(Integer value) {
	// Same Integer wrapper pattern as the other points elements. The namespace and local name come
	// from _Pointsinconclusive_QNAME.
	return new JAXBElement<Integer>(_Pointsinconclusive_QNAME,
		Integer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "log")
    public JAXBElement<String> createLog(String value) {
	// The log content is a plain String. No length or format is imposed here.
	return new JAXBElement<String>(_Log_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "machine")
    public JAXBElement<String> createMachine(String value) {
	return new JAXBElement<String>(_Machine_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/elements/1.1/", name = "identifier")
    public JAXBElement<String> createIdentifier(String value) {
	return new JAXBElement<String>(_Identifier_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "pointsblocked")
    public JAXBElement<Integer> createPointsblocked(Integer value) {
	return new JAXBElement<Integer>(_Pointsblocked_QNAME, Integer.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "pointsattempted")
    public JAXBElement<Integer> createPointsattempted(Integer value) {
	return new JAXBElement<Integer>(_Pointsattempted_QNAME, Integer.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "pointspassed")
    public JAXBElement<Integer> createPointspassed(Integer value) {
	return new JAXBElement<Integer>(_Pointspassed_QNAME, Integer.class,
		null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "markerAny")
    public JAXBElement<String> createMarkerAny(String value) {
	// markerAny carries String content at global scope in the qm namespace.
	return new JAXBElement<String>(_MarkerAny_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1", name = "resultItemId")
    public JAXBElement<String> createResultItemId(String value) {
	return new JAXBElement<String>(_ResultItemId_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >
     * }}
     *
     */
    @XmlElementDecl(namespace = "http://purl.org/dc/elements/1.1/", name = "description")
    public JAXBElement<String> createDescription(String value) {
	// This wraps a String as the purl.org description element. It is unrelated to the nested
	// Description classes such as Step.Description, which have their own no-argument create
	// methods.
	return new JAXBElement<String>(_Description_QNAME, String.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link XMLGregorianCalendar }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://galbenia.net/xmlns/alm/qm/v0.1/", name = "triggerTime")
    public JAXBElement<XMLGregorianCalendar> createTriggerTime(
	    XMLGregorianCalendar value) {
	// triggerTime is a qm-namespace date element, built the same way as the other
	// XMLGregorianCalendar wrappers, with global scope through the null argument.
	return new JAXBElement<XMLGregorianCalendar>(_TriggerTime_QNAME,
		XMLGregorianCalendar.class, null, value);
    }

}
