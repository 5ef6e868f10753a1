package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Endereço completo de um cadastro geral, em uma linha, para a escolha do endereço de um alvará
 * (tabela tribenderecocadastroalvara).
 */
@Entity(name = "EnderecoCadastroAlvara")
@Table(name = "tribenderecocadastroalvara")
public class EnderecoCadastroAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CadastroGeralAisePK id;

	private String enderecoCompleto;

	public CadastroGeralAisePK getId() {
		return id;
	}

	public void setId(CadastroGeralAisePK id) {
		this.id = id;
	}
}
