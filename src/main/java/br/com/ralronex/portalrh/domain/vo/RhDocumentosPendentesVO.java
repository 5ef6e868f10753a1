/*
 * Carries one pending HR document submission as a plain serializable value: numeric ids paired
 * with their description texts, the employee's registration number and name, the submission window
 * dates and the portal status. Lombok generates every getter and setter.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RhDocumentosPendentesVO implements Serializable {

	private static final long serialVersionUID = 8604471786346059715L;
	
	private Long envioDocumento;
	private Long entidade;
	private Long grupoDocumento;
	private String descGrupoDocumento;
	private Long tipoDocumento;
	private String descTipoDocumento;
	private Long matricula;
	private String nome;
	private Long situacao;
	private String descSituacao;
	private Date inicioEnvio;
	private Date terminoEnvio;
	private Long statusEnvioPortal;
	private String observacao;
	private String comentario;
	private Long tipoFinalidade;

}
