<?xml version="1.0" encoding="UTF-8"?>
<!-- Summary table of test plans: one row (title, description, last modified) per testplan of the <list> -->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format"
    xmlns:qm="http://galbenia.net/xmlns/alm/qm/v0.1/"
    xmlns:alm="http://galbenia.net/xmlns/alm/v0.1/"
    xmlns:dc="http://purl.org/dc/elements/1.1/">

  <xsl:param name="locale"/>
  <xsl:param name="font" select="'Helvetica'"/>
  <xsl:param name="hyperlink"/>

  <xsl:template match="/list">
    <fo:root font-family="{$font}" font-size="9pt" language="{$locale}">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="page" page-width="8.5in" page-height="11in" margin="0.5in">
          <fo:region-body/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="page">
        <fo:flow flow-name="xsl-region-body">
          <fo:block font-size="14pt" font-weight="bold" space-after="6pt">Test Plans</fo:block>
          <fo:table table-layout="fixed" width="100%" border="0.5pt solid black">
            <fo:table-column column-width="30%"/>
            <fo:table-column column-width="50%"/>
            <fo:table-column column-width="20%"/>
            <fo:table-header font-weight="bold">
              <fo:table-row>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Name</fo:block></fo:table-cell>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Description</fo:block></fo:table-cell>
                <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block>Last Modified</fo:block></fo:table-cell>
              </fo:table-row>
            </fo:table-header>
            <fo:table-body>
              <!-- a table body needs a row: an empty list prints an empty one -->
              <xsl:if test="not(qm:testplan)">
                <fo:table-row><fo:table-cell number-columns-spanned="3"><fo:block/></fo:table-cell></fo:table-row>
              </xsl:if>
              <xsl:apply-templates select="qm:testplan"/>
            </fo:table-body>
          </fo:table>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <xsl:template match="qm:testplan">
    <fo:table-row>
      <fo:table-cell border="0.5pt solid black" padding="2pt">
        <fo:block><fo:basic-link external-destination="url({dc:identifier})"><xsl:value-of select="dc:title"/></fo:basic-link></fo:block>
      </fo:table-cell>
      <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="dc:description"/></fo:block></fo:table-cell>
      <fo:table-cell border="0.5pt solid black" padding="2pt"><fo:block><xsl:value-of select="substring(alm:updated, 1, 10)"/></fo:block></fo:table-cell>
    </fo:table-row>
  </xsl:template>
</xsl:stylesheet>
