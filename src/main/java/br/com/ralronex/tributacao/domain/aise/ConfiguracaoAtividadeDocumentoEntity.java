/*
 * Maps a document row required by an activity configuration, keyed by its own Long id and tied to
 * its ConfiguracaoAtividadeEntity through column idconfiguracaoatividade.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Documento pedido por uma configuração de atividade (tabela tribconfiguracaoatividadedoc).
 */
@Entity(name = "ConfiguracaoAtividadeDocumento")
@Table(name = "tribconfiguracaoatividadedoc")
public class ConfiguracaoAtividadeDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idconfiguracaoatividadedoc")
	private Long id;

	/**
	 * Any number of document rows may share one configuration. The join targets the
	 * configuration's primary key because no referencedColumnName is given.
	 */
	@ManyToOne
	@JoinColumn(name = "idconfiguracaoatividade")
	private ConfiguracaoAtividadeEntity configuracaoAtividade;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
