package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Marcação de ponto solicitada numa requisição (tabela rhrequisicaoponto).
 */
@Entity(name = "RhRequisicaoPonto")
@Table(name = "rhrequisicaoponto")
public class RhRequisicaoPontoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idrequisicaoponto")
	private Long id;

	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "requisicaoportalrh", referencedColumnName = "requisicaoportalrh") })
	private RhRequisicaoEntity requisicao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}
}
