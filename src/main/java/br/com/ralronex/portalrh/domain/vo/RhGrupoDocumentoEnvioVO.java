/*
 * Declares an empty class with no fields, constructors or methods.
 */
package br.com.ralronex.portalrh.domain.vo;

public class RhGrupoDocumentoEnvioVO {

}
