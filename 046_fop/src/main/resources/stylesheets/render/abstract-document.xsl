<?xml version="1.0" encoding="UTF-8"?>
<!-- The document every print renders: pages (portrait or landscape, custom header and footer, page numbers) and
     either an artifact summary (its title, then a table of its fields and a list of its linked artifacts) or,
     for a <list> of artifacts, a table summary: one row per artifact of the $table-columns fields -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:fo="http://www.w3.org/1999/XSL/Format">
  <xsl:import href="cache://stylesheets/render/_config/attribute-sets.xsl"/>
  <xsl:import href="cache://stylesheets/render/_util/utils.xsl"/>

  <xsl:param name="locale" select="'en'"/>
  <xsl:param name="font" select="'Helvetica'"/>
  <xsl:param name="page-orientation" select="'portrait'"/>
  <xsl:param name="custom-header"/>
  <xsl:param name="custom-footer"/>
  <xsl:param name="url"/>
  <xsl:param name="print-empty-sections" select="true()"/>
  <xsl:param name="print-empty-table-headers" select="true()"/>

  <!-- set by the artifact's stylesheets -->
  <xsl:variable name="document-title" select="''"/>
  <xsl:variable name="table-columns" select="'webId title state updated'"/>

  <xsl:template match="/">
    <fo:root font-family="{$font}" font-size="9pt" language="{substring($locale, 1, 2)}">
      <fo:layout-master-set>
        <fo:simple-page-master master-name="portrait" page-width="8.5in" page-height="11in" margin="0.4in">
          <fo:region-body margin="0.3in 0"/><fo:region-before extent="0.3in"/><fo:region-after extent="0.3in"/>
        </fo:simple-page-master>
        <fo:simple-page-master master-name="landscape" page-width="11in" page-height="8.5in" margin="0.4in">
          <fo:region-body margin="0.3in 0"/><fo:region-before extent="0.3in"/><fo:region-after extent="0.3in"/>
        </fo:simple-page-master>
      </fo:layout-master-set>
      <fo:page-sequence master-reference="{$page-orientation}">
        <fo:static-content flow-name="xsl-region-before">
          <fo:block xsl:use-attribute-sets="margin"><xsl:value-of select="$custom-header"/></fo:block>
        </fo:static-content>
        <fo:static-content flow-name="xsl-region-after">
          <fo:block xsl:use-attribute-sets="margin"><xsl:value-of select="$custom-footer"/><xsl:text> </xsl:text><fo:page-number/></fo:block>
        </fo:static-content>
        <fo:flow flow-name="xsl-region-body">
          <xsl:apply-templates select="*" mode="document"/>
          <fo:block/>
        </fo:flow>
      </fo:page-sequence>
    </fo:root>
  </xsl:template>

  <!-- artifact summary -->
  <xsl:template match="*" mode="document">
    <fo:block xsl:use-attribute-sets="title">
      <xsl:value-of select="concat($document-title, ': ', *[local-name() = 'title'])"/>
    </fo:block>
    <xsl:variable name="fields" select="*[not(*)][not(@href)][normalize-space() or $print-empty-sections][local-name() != 'title']"/>
    <xsl:if test="$fields">
      <fo:table table-layout="fixed" width="100%">
        <fo:table-column column-width="25%"/><fo:table-column column-width="75%"/>
        <fo:table-body>
          <xsl:for-each select="$fields">
            <fo:table-row>
              <xsl:call-template name="cell">
                <xsl:with-param name="value"><xsl:call-template name="label"><xsl:with-param name="name" select="local-name()"/></xsl:call-template></xsl:with-param>
              </xsl:call-template>
              <xsl:call-template name="cell"><xsl:with-param name="value" select="."/></xsl:call-template>
            </fo:table-row>
          </xsl:for-each>
        </fo:table-body>
      </fo:table>
    </xsl:if>
    <xsl:for-each select="*[@href]">
      <xsl:if test="local-name() != local-name(preceding-sibling::*[@href][1])">
        <fo:block xsl:use-attribute-sets="heading"><xsl:call-template name="label"><xsl:with-param name="name" select="local-name()"/></xsl:call-template></fo:block>
      </xsl:if>
      <fo:block start-indent="12pt">
        <xsl:value-of select="*[local-name() = 'title'][normalize-space()]"/>
        <xsl:if test="not(*[local-name() = 'title'][normalize-space()])"><xsl:value-of select="@href"/></xsl:if>
      </fo:block>
    </xsl:for-each>
  </xsl:template>

  <!-- table summary -->
  <xsl:template match="list" mode="document">
    <fo:block xsl:use-attribute-sets="title"><xsl:value-of select="$document-title"/></fo:block>
    <xsl:if test="* or $print-empty-table-headers">
      <fo:table table-layout="fixed" width="100%">
        <fo:table-header><fo:table-row>
          <xsl:call-template name="cells"><xsl:with-param name="columns" select="$table-columns"/><xsl:with-param name="header" select="true()"/></xsl:call-template>
        </fo:table-row></fo:table-header>
        <fo:table-body>
          <xsl:for-each select="*">
            <fo:table-row><xsl:call-template name="cells"><xsl:with-param name="columns" select="$table-columns"/></xsl:call-template></fo:table-row>
          </xsl:for-each>
          <!-- a table body needs a row -->
          <xsl:if test="not(*)"><fo:table-row><fo:table-cell><fo:block/></fo:table-cell></fo:table-row></xsl:if>
        </fo:table-body>
      </fo:table>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
