package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Campo de identificação de um modelo de boletim (tabela tribmodeloidentificacao), pelo código.
 */
@Entity(name = "ModeloIdentificacao")
@Table(name = "tribmodeloidentificacao")
public class ModeloIdentificacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "modeloidentificacao")
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
