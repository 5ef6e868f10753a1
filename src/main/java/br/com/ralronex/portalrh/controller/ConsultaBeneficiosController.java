/*
 * Lists an employee's benefits for a chosen month and year. iniciar takes the logged-in employee
 * from the authentication provider and empties the list. pesquisar then asks FacadeBeneficios for
 * that employee's benefits, using the month and year parsed out of anoMes. iniciar must run before
 * pesquisar, or the facade receives a null employee.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;
import br.com.ralronex.portalrh.facade.FacadeBeneficios;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.exceptions.InvalidDateString;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
@SuppressWarnings("unused")
public class ConsultaBeneficiosController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -923662517393558012L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    private RhFuncionarioWebEntity funcionarioLogado;

    private List<BeneficioVO> beneficios;

    /**
     * Expected as two-digit month, one separator character, then four-digit year; ano() and mes()
     * read those fixed positions.
     */
    private String anoMes;

    public ConsultaBeneficiosController() {
        beneficios = Lists.newArrayList();
    }

    /**
     * Resets the list on flow entry so results from an earlier search are not shown.
     */
    public void iniciar() {
        this.funcionarioLogado = authenticationProviderAise.getUsuarioLogado();
        beneficios.clear();
    }

    private void carregarListaBeneficios() {
        try {
            // Runs before the facade call, so if it throws BaseException the previous results are
            // already gone and the page shows an empty list.
            beneficios.clear();
            // Replaces the list object rather than filling it; anyone still holding the old list
            // from getBeneficios keeps the now-emptied one.
            beneficios = SpringContext.getBean(FacadeBeneficios.class).carregarListaBeneficios(funcionarioLogado,
                    ano(), mes());
        } catch (BaseException e) {
            logger.error("Erro ao carregar os benefício", e);
        }
    }

    public String getAnoMes() {
        return anoMes;
    }

    public void setAnoMes(final String anoMes) {
        this.anoMes = anoMes;
    }

    public void pesquisar() {
        carregarListaBeneficios();
    }

    /**
     * Characters 3 to 6 of anoMes: for "03/2024" this yields 2024. A null, short or non-numeric
     * value throws an unchecked exception that the BaseException catch does not handle.
     */
    private Long ano() {
        return Long.parseLong(anoMes.substring(3, 7));
    }

    /**
     * Characters 0 and 1 of anoMes: for "03/2024" this yields 3.
     */
    private Long mes() {
        return Long.parseLong(anoMes.substring(0, 2));
    }

    public List<BeneficioVO> getBeneficios() {
        return beneficios;
    }

    public void setBeneficios(List<BeneficioVO> beneficios) {
        this.beneficios = beneficios;
    }

    /**
     * Reorders a string starting with year-month-day (as in "2024-03-15") into day/month/year,
     * giving "15/03/2024"; strings shorter than 10 characters throw
     * StringIndexOutOfBoundsException.
     */
    public String data(String data) throws InvalidDateString {
        return data.substring(8, 10) + '/' + data.substring(5, 7) + '/' + data.substring(0, 4);
    }


}
