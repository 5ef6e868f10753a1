package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Definição (agrupamento) de classes de funcionários (tabela rhdefinicaoclasse).
 */
@Entity(name = "RhDefinicaoClasse")
@Table(name = "rhdefinicaoclasse")
public class RhDefinicaoClasseEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "definicao")
	private Long definicao;

	private String descricao;

	/**
	 * "S" nas definições de classe de membros (carreira do Ministério Público).
	 */
	@Column(name = "membro", length = 1)
	private String membro;

	/**
	 * "S" nas definições de classe de cargos em comissão.
	 */
	@Column(name = "cargocomissionado", length = 1)
	private String cargoComissionado;

	public Long getDefinicao() {
		return definicao;
	}

	public void setDefinicao(Long definicao) {
		this.definicao = definicao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getMembro() {
		return membro;
	}

	public void setMembro(String membro) {
		this.membro = membro;
	}

	public boolean isDefinicaoMembro() {
		return SimNaoEnum.equalSim(membro);
	}

	public boolean isDefinicaoCargoComissionado() {
		return SimNaoEnum.equalSim(cargoComissionado);
	}
}
