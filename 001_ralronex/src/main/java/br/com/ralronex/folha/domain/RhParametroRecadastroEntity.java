package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Parâmetro de exibição do recadastro, por entidade e tela (tabela rhparametrorecadastro).
 */
@Entity(name = "RhParametroRecadastro")
@Table(name = "rhparametrorecadastro")
public class RhParametroRecadastroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;

	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	private String tela;
}
