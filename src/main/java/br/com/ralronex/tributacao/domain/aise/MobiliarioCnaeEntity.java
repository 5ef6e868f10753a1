package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.CNAENacionalVo;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * CNAE de um cadastro mobiliário (tabela tribmobiliariocnae).
 */
@Entity(name = "MobiliarioCnae")
@Table(name = "tribmobiliariocnae")
public class MobiliarioCnaeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private MobiliarioCnaePK id;

	/**
	 * O CNAE da chave como o Único o recebe.
	 */
	public CNAENacionalVo getCnaeNacionalVo() {
		return id.getCnae().toCNAENacionalVo();
	}

	public MobiliarioCnaePK getId() {
		return id;
	}

	public void setId(MobiliarioCnaePK id) {
		this.id = id;
	}
}
