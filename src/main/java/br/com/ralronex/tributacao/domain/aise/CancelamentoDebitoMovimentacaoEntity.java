/*
 * Maps one row of tribcancelamentodebitomov whose only state is its embedded composite key, so an
 * instance is nothing more than that key. JPA builds it empty and fills the key, while callers can
 * build it straight from a key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "CancelamentoDebitoMovimentacaoEntity")
@Table(name = "tribcancelamentodebitomov")
public class CancelamentoDebitoMovimentacaoEntity implements EntityDef {
    
    private static final long serialVersionUID = 5409099974563609715L;

    @EmbeddedId
    private CancelamentoDebitoMovimentacaoPK cancelamentoDebitoMovimentacaoPK; 
    
    
    /**
     * Leaves the key null until setCancelamentoDebitoMovimentacaoPK is called.
     */
    public CancelamentoDebitoMovimentacaoEntity() {
        
    }
    
    public CancelamentoDebitoMovimentacaoEntity(CancelamentoDebitoMovimentacaoPK cancelamentoDebitoMovimentacaoPK) {
        this.cancelamentoDebitoMovimentacaoPK = cancelamentoDebitoMovimentacaoPK;
    }

    public CancelamentoDebitoMovimentacaoPK getCancelamentoDebitoMovimentacaoPK() {
        return cancelamentoDebitoMovimentacaoPK;
    }

    public void setCancelamentoDebitoMovimentacaoPK(CancelamentoDebitoMovimentacaoPK cancelamentoDebitoMovimentacaoPK) {
        this.cancelamentoDebitoMovimentacaoPK = cancelamentoDebitoMovimentacaoPK;
    }

}
