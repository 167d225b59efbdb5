<?xml version="1.0" encoding="UTF-8"?>
<!-- History of an artifact: its change logs, newest first (who, when, each changed field's old and new value,
     the events), and the period they cover -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:import href="cache://stylesheets/render/abstract-document.xsl"/>
  <xsl:param name="artifact-name"/>

  <xsl:template match="change-logs" mode="document">
    <fo:block xsl:use-attribute-sets="title"><xsl:value-of select="concat('History: ', $artifact-name)"/></fo:block>
    <fo:block><xsl:value-of select="normalize-space(concat(historyParameters/from, ' ', historyParameters/literalFrom, ' ', historyParameters/literalTo))"/></fo:block>
    <xsl:for-each select="change-log">
      <fo:block xsl:use-attribute-sets="heading"><xsl:value-of select="concat(modified-by, ' (', updated, ')')"/></fo:block>
      <xsl:if test="change-entries/change-entry">
        <fo:table table-layout="fixed" width="100%">
          <fo:table-header><fo:table-row>
            <xsl:call-template name="cells"><xsl:with-param name="columns" select="'name oldValue newValue'"/><xsl:with-param name="header" select="true()"/></xsl:call-template>
          </fo:table-row></fo:table-header>
          <fo:table-body>
            <xsl:for-each select="change-entries/change-entry">
              <fo:table-row><xsl:call-template name="cells"><xsl:with-param name="columns" select="'name oldValue newValue'"/></xsl:call-template></fo:table-row>
            </xsl:for-each>
          </fo:table-body>
        </fo:table>
      </xsl:if>
      <xsl:for-each select="change-events/change-event">
        <fo:block start-indent="12pt"><xsl:value-of select="concat(event-type, ': ', event)"/></fo:block>
      </xsl:for-each>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
