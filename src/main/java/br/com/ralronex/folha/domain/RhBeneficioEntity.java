/*
 * JPA entity for a row of rhbeneficio, holding an identifier and a numeric benefit type code, with
 * two checks that compare that code against TipoBeneficioEnum values.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoBeneficioEnum;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity(name = "RhBeneficio")
@Table(name = "rhbeneficio")
@Data
public class RhBeneficioEntity implements EntityDef{

	private static final long serialVersionUID = 1L;

	@Id
	private Long identificador;

	private Long tipoBeneficio;

    /**
     * Returns false when tipoBeneficio is null. Otherwise it compares the code with AUXILIO_SAUDE
     * using equals, so any other Long value gives false.
     */
    public Boolean isTipoBeneficioAuxilioSaude(){
        if(Objects.nonNull(tipoBeneficio)) {
            return TipoBeneficioEnum.AUXILIO_SAUDE.getCodigo().equals(this.tipoBeneficio);
        }
		return false;
    }

    /**
     * Follows the same null rule, checking against the AUXILIO_CRECHE code.
     */
    public Boolean isTipoBeneficioAuxilioCreche(){
        if(Objects.nonNull(tipoBeneficio)) {
            return TipoBeneficioEnum.AUXILIO_CRECHE.getCodigo().equals(this.tipoBeneficio);
        }
		return false;
    }

}
