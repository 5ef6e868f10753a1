package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

/**
 * Parâmetro de um campo das telas de recadastro e de vida funcional de uma entidade: se o campo é
 * consultado (exibido), se é obrigatório e o texto que o explica; no recadastro, se o servidor o
 * altera e se a alteração exige o envio de um documento do tipo tipoDocumento.
 */
@Entity(name = "RhParametroRecadastro")
@Table(name = "rhparametrorecadastro")
@Data
public class RhParametroRecadastroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;

	@ManyToOne
	@JoinColumn(name = "entidade")
	private EntidadeAiseEntity entidade;

	private String tela;
	private String campo;
	private String consulta;
	private boolean campoObrigatorio;
	private String textoExplicativo;

	private String altera;

	private String envioDocumento;

	@ManyToOne
	@JoinColumn(name = "tipodocumento")
	private AiseTipoDocumentoEntity tipoDocumento;
}
