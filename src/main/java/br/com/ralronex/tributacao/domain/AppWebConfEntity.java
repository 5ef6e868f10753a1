package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Configuração da aplicação web (tabela appwebconf). Em modo de desenvolvimento o captcha do login não é exigido.
 */
@Entity(name = "AppWebConf")
@Table(name = "appwebconf")
public class AppWebConfEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "appwebconf")
	private Long id;

	@Column(name = "mododesenvolvimento")
	private String modoDesenvolvimento;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * true quando mododesenvolvimento é "S"; dispensa o captcha no login.
	 */
	public boolean isModoDesenvolvimento() {
		return SimNaoEnum.equalSim(modoDesenvolvimento);
	}
}
