<?xml version="1.0" encoding="UTF-8"?>
<!-- Print of a datapool (DatapoolFOPContentProvider): from the transform arguments it is given (the marshalled datapool,
     generatedId, datapoolUuid (the datapool's web link) and font), a page sequence of the "page" master of the print
     document: its title, id, description and link, then a table of its variables (name, type, description). -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">

  <xsl:template match="/ | *[local-name() = 'transformArgs']">
    <xsl:variable name="dp" select="descendant-or-self::*[local-name() = 'datapool'][1]"/>
    <xsl:variable name="font" select="descendant-or-self::*[local-name() = 'font'][1]"/>
    <fo:page-sequence master-reference="page" font-size="9pt">
      <xsl:if test="$font">
        <xsl:attribute name="font-family"><xsl:value-of select="$font"/></xsl:attribute>
      </xsl:if>
      <fo:flow flow-name="xsl-region-body">
        <fo:block font-size="14pt" font-weight="bold" space-after="6pt"><xsl:value-of select="$dp/*[local-name() = 'title']"/></fo:block>
        <fo:block>ID: <xsl:value-of select="descendant-or-self::*[local-name() = 'generatedId'][1]"/></fo:block>
        <fo:block><xsl:value-of select="$dp/*[local-name() = 'description']"/></fo:block>
        <fo:block space-after="6pt"><xsl:value-of select="descendant-or-self::*[local-name() = 'datapoolUuid'][1]"/></fo:block>
        <xsl:variable name="variables" select="$dp/*[local-name() = 'variables']/*[local-name() = 'variable']"/>
        <xsl:if test="$variables">
          <fo:table table-layout="fixed" width="100%" border="0.5pt solid black">
            <fo:table-column column-width="35%"/>
            <fo:table-column column-width="20%"/>
            <fo:table-column column-width="45%"/>
            <fo:table-header font-weight="bold">
              <fo:table-row>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Name</fo:block></fo:table-cell>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Type</fo:block></fo:table-cell>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Description</fo:block></fo:table-cell>
              </fo:table-row>
            </fo:table-header>
            <fo:table-body>
              <xsl:for-each select="$variables">
                <fo:table-row>
                  <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="*[local-name() = 'name']"/></fo:block></fo:table-cell>
                  <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="*[local-name() = 'type']"/></fo:block></fo:table-cell>
                  <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="*[local-name() = 'description']/*[local-name() = 'value']"/></fo:block></fo:table-cell>
                </fo:table-row>
              </xsl:for-each>
            </fo:table-body>
          </fo:table>
        </xsl:if>
      </fo:flow>
    </fo:page-sequence>
  </xsl:template>
</xsl:stylesheet>
