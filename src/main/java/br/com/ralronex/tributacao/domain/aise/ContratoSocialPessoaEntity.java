/*
 * Maps a partner row of a contrato social, keyed by ContratoSocialPessoaPK, with the partner's
 * PessoaEntity linked through column pessoa. It can convert itself to a ContratoSocialSocioVo.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.ContratoSocialSocioVo;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Pessoa (sócio) de um contrato social (tabela tribcontratosocialpessoa).
 */
@Entity(name = "ContratoSocialPessoa")
@Table(name = "tribcontratosocialpessoa")
public class ContratoSocialPessoaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ContratoSocialPessoaPK id;

	@ManyToOne
	@JoinColumn(name = "pessoa")
	private PessoaEntity pessoa;

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	/**
	 * Builds the value object without failing on nulls: a missing key gives a null sequencia and a
	 * missing pessoa gives a null person. Otherwise the pessoa is converted with its own
	 * toPessoaVo.
	 */
	public ContratoSocialSocioVo toContratoSocialSocioVo() {
		ContratoSocialSocioVo vo = new ContratoSocialSocioVo();
		vo.setSequencia(id == null ? null : id.getSequencia());
		vo.setPessoa(pessoa == null ? null : pessoa.toPessoaVo());
		return vo;
	}

	public ContratoSocialPessoaPK getId() {
		return id;
	}

	public void setId(ContratoSocialPessoaPK id) {
		this.id = id;
	}
}
