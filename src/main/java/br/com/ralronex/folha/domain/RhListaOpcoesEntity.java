/*
 * Maps a generic options list to table rhreqgenericalistaopcoes, keyed by codigoLista. Each list
 * belongs to an EntidadeEntity, has a description and owns its RhListaOpcoesDesEntity values. No
 * generation strategy is declared, so the key comes from setCodigoLista.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "RhReqGenericaListaOpcoes")
@Table(name = "rhreqgenericalistaopcoes")
public class RhListaOpcoesEntity implements EntityDef{

    
    private static final long serialVersionUID = 7612432556268409134L;
    
    @Id
    private Long codigoLista;

    /**
     * The list is joined to its owning entity through the entidade column.
     */
    @ManyToOne
    @JoinColumn(name="entidade", referencedColumnName = "entidade")
    private EntidadeEntity entidade;
    
    private String descricao;
    
    /**
     * A JoinColumn without mappedBy makes this a one-way link. The codigolista foreign key sits in
     * the values' table and is managed from this side.
     */
    @OneToMany
    @JoinColumn(name="codigoLista", referencedColumnName = "codigolista")
    private List<RhListaOpcoesDesEntity> listaValores;

	public Long getCodigoLista() {
		return codigoLista;
	}

	public void setCodigoLista(Long codigoLista) {
		this.codigoLista = codigoLista;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<RhListaOpcoesDesEntity> getListaValores() {
		return listaValores;
	}

	/**
	 * Stores the given list reference as it is, replacing the current one.
	 */
	public void setListaValores(List<RhListaOpcoesDesEntity> opcoes) {
		this.listaValores = opcoes;
	}
    

    
}
